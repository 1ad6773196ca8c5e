// Stand-in for the Google Mobile Ads SDK's ResponseInfo, which no registry serves (no ad, so no response).
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }

    public String getResponseId() {
        return null;
    }
}
