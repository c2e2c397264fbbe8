/*
 * Carries PurchaseManager.queryOffers' in-flight values across suspensions: a token, an index, a
 * yearly product, two subscription offer details and two pricing phases. invokeSuspend stores the
 * resumed result, sets label's sign bit and calls queryOffers with itself.
 */
package paywall.billing;

import com.android.billingclient.api.ProductDetails;
import com.lanvavia.paywall.PayException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public String token;
    public int index;
    public ProductDetails.SubscriptionOfferDetails productDetails;
    public ProductDetails yearly;
    public ProductDetails.SubscriptionOfferDetails monthly;
    public ProductDetails.PricingPhase yearlyDetails;
    public ProductDetails.PricingPhase monthlyDetails;
    public int label;
    public final PurchaseManager owner;
    public Object result;

    public ProductContinuation(PurchaseManager purchaseManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryOffers(this);
    }
}
