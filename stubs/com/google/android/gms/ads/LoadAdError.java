// Stand-in for the Google Mobile Ads SDK's LoadAdError, which no registry serves: the error every load
// reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
