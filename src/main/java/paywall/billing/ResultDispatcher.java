/*
 * Completes a CompletableDeferred with the list a billing callback hands over.
 */
package paywall.billing;

import com.android.billingclient.api.BillingResult;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher {
    public final int mode;
    public final kotlinx.coroutines.CompletableDeferred continuation;

    public ResultDispatcher(kotlinx.coroutines.CompletableDeferred continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    public final void dispatch(BillingResult billingResult, List list) {
        // Both mode cases and both result-code branches complete with the list, so the code in a
        // is not passed on. A null list makes checkNotNull throw NullPointerException instead, and
        // a second dispatch cannot change an already completed deferred.
        switch (this.mode) {
            case 0:
                if (billingResult.a == 0) {
                    Intrinsics.checkNotNull(list);
                    this.continuation.complete(list);
                } else {
                    Intrinsics.checkNotNull(list);
                    this.continuation.complete(list);
                }
                return;
            default:
                if (billingResult.a == 0) {
                    Intrinsics.checkNotNull(list);
                    this.continuation.complete(list);
                } else {
                    Intrinsics.checkNotNull(list);
                    this.continuation.complete(list);
                }
                return;
        }
    }
}
