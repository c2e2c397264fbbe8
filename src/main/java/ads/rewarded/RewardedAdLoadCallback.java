/*
 * Bridges the ad SDK's load callbacks into a suspended coroutine. Success resumes the waiting
 * CancellableContinuation with LoadSuccess, and failure resumes it with LoadFailure holding one
 * classified AdsError. Each path pairs its result with a matching UnusedArgsHandler as the
 * cancellation handler.
 */
package ads.rewarded;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanvavia.ads.AdsError;
import com.lanvavia.ads.AdsException;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public RewardedAdLoadCallback(kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void a(final LoadAdError error) {
        final kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        // Resuming a CancellableContinuation that has already completed throws, so a cancelled or
        // already answered wait is left alone.
        if (cancellableContinuation.isActive()) {
            AdsRepository adsRepository = AdsRepository.INSTANCE;
            String message = (String) error.c;
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            // Locale.ROOT keeps the lowercase form independent of the device locale, for example
            // Turkish dotted and dotless I.
            String lowerCase = message.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            int code = error.b;
            // Classify by error code first, then by keywords in the message
            AdsError adsError = AdsError.NETWORK_OR_BLOCKED;
            // The tests run in a fixed order and the first match wins: code 2 or the network tests
            // give NETWORK_OR_BLOCKED, then code 3 gives NO_FILL, code 1 gives MISCONFIGURATION,
            // then the region and rate tests. Code 3 combined with a passing 'network' test
            // therefore ends as NETWORK_OR_BLOCKED.
            if (code != 2 && !zk.k_2.v(lowerCase, "network", false) && !zk.k_2.v(lowerCase, "failed to connect", false)) {
                if (code == 3 || zk.k_2.v(lowerCase, "no fill", false)) {
                    adsError = AdsError.NO_FILL;
                } else if (code != 1 && !zk.k_2.v(lowerCase, "invalid request", false) && !zk.k_2.v(lowerCase, "ad unit", false) && !zk.k_2.v(lowerCase, "app id", false) && !zk.k_2.v(lowerCase, "missing", false)) {
                    if (zk.k_2.v(lowerCase, "region", false) || zk.k_2.v(lowerCase, "not available in your country", false) || zk.k_2.v(lowerCase, "restricted", false) || zk.k_2.v(lowerCase, "disallowed", false)) {
                        adsError = AdsError.REGION_RESTRICTED;
                    } else if ((zk.k_2.v(lowerCase, "rate", false) && zk.k_2.v(lowerCase, "limit", false)) || zk.k_2.v(lowerCase, "frequency cap", false)) {
                        adsError = AdsError.RATE_LIMITED;
                    } else if (code != 0 && !zk.k_2.v(lowerCase, "internal error", false)) {
                        adsError = AdsError.UNKNOWN;
                    }
                } else {
                    adsError = AdsError.MISCONFIGURATION;
                }
            } else {
                adsError = AdsError.NETWORK_OR_BLOCKED;
            }
            // ignoreJob is the kind-0 handler, whose casts match the LoadFailure value resumed
            // here.
            cancellableContinuation.resume(new LoadFailure(new AdsException(adsError, null, 6)), UnusedArgsHandler.ignoreJob);
        }
    }

    @Override
    public final void b(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation.isActive()) {
            // Success pairs LoadSuccess with ignoreChannel, the handler whose casts expect a
            // LoadSuccess value.
            cancellableContinuation.resume(new LoadSuccess(rewardedAd), UnusedArgsHandler.ignoreChannel);
        }
    }
}
