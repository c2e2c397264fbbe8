/*
 * Handles the outcome of a background rewarded ad preload: success stores the ad in the shared
 * static AdsRepository.rewardedAd field, and failure only writes a Crashlytics log line.
 */
package ads.rewarded;

import app.core.CrashLogger;

import app.support.SourceNameProvider;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedPreloadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    @Override
    public final void a(LoadAdError error) {
        String prefix = SourceNameProvider.getSourceName(this);
        FirebaseCrashlytics crashlytics = CrashLogger.getCrashlytics();
        StringBuilder builder = androidx.compose.ui.node.b_2.o(prefix, ": ");
        // The log line names the source, then the error's code, domain and message, so different
        // preload failures can be told apart in crash reports.
        String details = "RewardedAd preload failed: code=" + error.b + ", domain=" + ((String) error.d) + ", msg=" + ((String) error.c);
        crashlytics.log(builder.append(details).toString());
    }

    @Override
    public final void b(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        // Replaces whatever ad the field held before.
        AdsRepository.rewardedAd = rewardedAd;
    }
}
