// Stand-in for the Google Mobile Ads SDK's MediaContent, which no registry serves.
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();
}
