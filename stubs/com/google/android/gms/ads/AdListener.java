// Stand-in for the Google Mobile Ads SDK's AdListener, which no registry serves: no-op event hooks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
