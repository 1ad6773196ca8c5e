// Stand-in for the Google Mobile Ads SDK's MediaContent, which no registry serves: the type only.
package com.google.android.gms.ads;

public interface MediaContent {
}
