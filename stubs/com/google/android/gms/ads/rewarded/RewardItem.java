// Stands in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads): the reward an
// ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
