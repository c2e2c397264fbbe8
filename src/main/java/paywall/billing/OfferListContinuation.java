/*
 * Holds the offers list, label and resumed result for PurchaseManager.handlePurchases; on resume
 * it re-enters that method with a null first argument and this object.
 */
package paywall.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class OfferListContinuation extends ContinuationImpl {
    public int label;
    public final PurchaseManager owner;
    public List offers;
    public Object result;

    public OfferListContinuation(PurchaseManager purchaseManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handlePurchases(null, this);
    }
}
