// Stand-in for the Google Mobile Ads SDK's AdSize, which no registry serves: the stand-in banner never
// shows, so a size carries nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
