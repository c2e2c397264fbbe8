/*
 * Holds attempt, a Function1 clock, startedAt, label and the resumed result for
 * PurchaseManager.retryWithBackoff, which invokeSuspend re-enters with a null first argument and
 * this object.
 */
package paywall.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public int attempt;
    public kotlin.jvm.functions.Function1 clock;
    public final PurchaseManager owner;
    public Object result;
    public long startedAt;
    public int label;

    public TimerContinuation(PurchaseManager purchaseManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryWithBackoff(null, this);
    }
}
