package ads.rewarded

import app.video.AppScope
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import settings.AppSettings

/**
 * The reward of a rewarded ad the editor shows (ShowRewarded, from the watermark banner's Watch
 * ad): one more ad watched toward an export without the watermark. AppSettings.adsRewards counts
 * them (-1 before any, set back to 0 by a finished export); the banner is ready to export once it
 * reaches wm_ads_remove_count, so it counts no further.
 */
class RewardGrant : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val needed = FirebaseRemoteConfig.getInstance().getLong("wm_ads_remove_count").toInt()
        AppScope.scope.launch {
            AppSettings.adsRewards.set(minOf(AppSettings.adsRewards.get().coerceAtLeast(0) + 1, needed))
        }
    }
}
