// Stand-in for the Google Mobile Ads SDK's RewardItem, which no registry serves: the reward's amount and type.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
