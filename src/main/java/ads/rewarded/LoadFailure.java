/*
 * Failure side of LoadResult, carrying the AdsException that says why a rewarded ad did not load.
 */
package ads.rewarded;

import com.lanvavia.ads.AdsException;

import kotlin.jvm.internal.Intrinsics;

public final class LoadFailure extends LoadResult {
    public final AdsException exception;

    public LoadFailure(AdsException adsException) {
        this.exception = adsException;
    }

    /**
     * Equality follows the wrapped exception, so two failures built from the same AdsException
     * compare equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadFailure)) {
            return false;
        }
        LoadFailure loadFailure = (LoadFailure) other;
        return Intrinsics.areEqual(this.exception, loadFailure.exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
