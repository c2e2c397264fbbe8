package ads.rewarded

import app.root.RemoteConfigHelper
import app.support.AppContext
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads one rewarded ad with this request; RewardedAdLoadCallback resumes with the LoadSuccess or
 * the classified LoadFailure.
 */
suspend fun AdRequest.load(): LoadResult = suspendCancellableCoroutine { continuation ->
    RewardedAd.load(AppContext.get(), RemoteConfigHelper.rewardedAdId, this, RewardedAdLoadCallback(continuation))
}
