// Stands in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads, not on Maven
// Central): no ad loads; every load reports a no-fill LoadAdError. Only a test's own call
// (setFillForTests) makes loads fill; such an ad, shown, reports its reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private static volatile boolean fill;

    /** Only tests call this: loads fill while it is set. */
    public static void setFillForTests(boolean fills) {
        fill = fills;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        if (fill) {
            loadCallback.onAdLoaded(new Filled());
            return;
        }
        loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdRequest.ERROR_DOMAIN));
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    /** A filled ad: watching it to the end earns one reward. */
    private static final class Filled extends RewardedAd {
        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "reward";
                }
            });
        }
    }
}
