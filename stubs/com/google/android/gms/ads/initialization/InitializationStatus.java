// Stand-in for the Google Mobile Ads SDK's InitializationStatus, which no registry serves: no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
