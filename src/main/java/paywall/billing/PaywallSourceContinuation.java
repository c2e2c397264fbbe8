/*
 * Keeps activity, source and offer for PurchaseManager.launchPurchase across a suspension. On
 * resume, invokeSuspend stores the result, sets label's sign bit and calls launchPurchase with
 * null for those three arguments and this object last.
 */
package paywall.billing;

import android.app.Activity;

import com.lanvavia.paywall.PayException;
import com.lanvavia.paywall.PaywallSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaywallSourceContinuation extends ContinuationImpl {
    public Activity activity;
    public PaywallSource source;
    public Offer offer;
    public int label;
    public final PurchaseManager owner;
    public Object result;

    public PaywallSourceContinuation(PurchaseManager purchaseManager, ContinuationImpl completion) {
        super(completion);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.launchPurchase(null, null, null, this);
    }
}
