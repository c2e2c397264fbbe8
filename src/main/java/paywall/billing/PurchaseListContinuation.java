/*
 * Keeps the purchases list, label and resumed result for PurchaseManager.hasValidEntitlement,
 * which invokeSuspend calls again with this object after setting label's sign bit.
 */
package paywall.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class PurchaseListContinuation extends ContinuationImpl {
    public List purchases;
    public int label;
    public final PurchaseManager owner;
    public Object result;

    public PurchaseListContinuation(PurchaseManager purchaseManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasValidEntitlement(this);
    }
}
