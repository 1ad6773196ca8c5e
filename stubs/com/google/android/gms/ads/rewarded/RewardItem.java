// Stand-in for the Google Mobile Ads SDK's RewardItem, which no registry serves: the type only (no reward
// is ever earned).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
