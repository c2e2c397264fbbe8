/*
 * Turns the billing client's connection callbacks into the outcome of one CompletableDeferred that
 * a caller awaits. A setup result whose code a is 0 completes it with Unit. Any other code fails
 * it with a PayException carrying the result text and the reason BillingReasonMapper gives for
 * that code. A disconnect fails it with a plain Exception.
 */
package paywall.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.lanvavia.paywall.BillingReasonMapper;
import com.lanvavia.paywall.PayException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BillingClientListener implements BillingClientStateListener {
    public final kotlinx.coroutines.CompletableDeferred continuation;

    public BillingClientListener(kotlinx.coroutines.CompletableDeferred continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        kotlinx.coroutines.CompletableDeferred pending = this.continuation;
        if (responseCode == 0) {
            pending.complete(Unit.INSTANCE);
        } else {
            pending.completeExceptionally(new PayException("Billing setup failed: " + billingResult, BillingReasonMapper.reasonFromCode(billingResult.a)));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A deferred completes only once, so a disconnect after a successful setup leaves the
        // earlier Unit result in place.
        Exception exception = new Exception("Billing service disconnected");
        this.continuation.completeExceptionally(exception);
    }
}
