// Stand-in for the Google Mobile Ads SDK's AdapterStatus, which no registry serves.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
