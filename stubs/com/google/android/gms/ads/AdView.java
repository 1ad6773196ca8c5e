// Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry serves: an empty FrameLayout;
// loadAd always reports a failure to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.failLater(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(MobileAds.noFill());
        });
    }
}
