// Stand-in for the Google Mobile Ads SDK's InitializationStatus, which no registry serves: the type only.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
