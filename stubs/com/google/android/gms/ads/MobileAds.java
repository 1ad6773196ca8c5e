// Stand-in for the Google Mobile Ads SDK's MobileAds, which no registry serves: initialisation
// completes at once (the listener runs on the main thread) and no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    // The failure every load of the stand-ins reports: nothing is ever served.
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "The ads stand-in serves no ads.");
    }

    // Runs a load's failure report on the main thread, after the load call has returned.
    public static void failLater(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
