/*
 * Success side of LoadResult, wrapping the RewardedAd that finished loading;
 * RewardedAdLoadCallback creates it on a successful load.
 */
package ads.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSuccess extends LoadResult {
    public final RewardedAd ad;

    public LoadSuccess(RewardedAd ad) {
        // A null ad is rejected here with an exception, so ad is non-null in equals and hashCode.
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.ad = ad;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadSuccess)) {
            return false;
        }
        LoadSuccess loadSuccess = (LoadSuccess) other;
        return Intrinsics.areEqual(this.ad, loadSuccess.ad);
    }

    public final int hashCode() {
        return this.ad.hashCode();
    }

    public final String toString() {
        return "Success(ad=" + this.ad + ")";
    }
}
