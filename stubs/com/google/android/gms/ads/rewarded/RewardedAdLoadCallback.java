// Stands in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (Google Mobile Ads).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * The decompiled subclasses override a (failed to load) and b (loaded); the real names hand on to
 * them.
 */
public abstract class RewardedAdLoadCallback {
    public void a(LoadAdError error) {
    }

    public void b(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        a(error);
    }

    public void onAdLoaded(RewardedAd ad) {
        b(ad);
    }
}
