/*
 * Suspension state for PurchaseManager.loadPaywallOffers: label and offer carry its progress, and
 * invokeSuspend re-enters that method with this object.
 */
package paywall.billing;

import com.lanvavia.paywall.PayException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OfferContinuation extends ContinuationImpl {
    public int label;
    public PaywallOffer offer;
    public final PurchaseManager owner;
    public Object result;

    public OfferContinuation(PurchaseManager purchaseManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit and keeps the lower bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPaywallOffers(this);
    }
}
