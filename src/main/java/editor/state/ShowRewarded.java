/*
 * Editor event carrying a non-null RewardedAd from Google Mobile Ads. Two events are equal exactly
 * when their ads are equal by the ad's own equals, and the event's hash is the ad's hash.
 */
package editor.state;

import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.internal.Intrinsics;

public final class ShowRewarded extends EditorEvent {
    public final RewardedAd ad;

    public ShowRewarded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.ad = ad;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowRewarded)) {
            return false;
        }
        ShowRewarded showrewarded = (ShowRewarded) other;
        return Intrinsics.areEqual(ad, showrewarded.ad);
    }

    @Override
    public int hashCode() {
        return ad.hashCode();
    }

    @Override
    public String toString() {
        RewardedAd xs = ad;
        return "ShowRewarded(ad=" + xs + ")";
    }
}
