package paywall.billing;

import com.lanvavia.paywall.PayException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals queryOffers needs across suspension: the token, the index, and the yearly and
 * monthly product details.
 */
public final class ProductContinuation extends ContinuationImpl {
    public String token;
    public int index;
    public y9.g_2 productDetails;
    public y9.h_2 yearly;
    public y9.g_2 monthly;
    public y9.f_2 yearlyDetails;
    public y9.f_2 monthlyDetails;
    public int label;
    public final PurchaseManager owner;
    public Object result;

    public ProductContinuation(PurchaseManager purchaseManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws PayException {
        this.result = $result;
        // Setting the sign bit marks a resume, so queryOffers continues this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryOffers(this);
    }
}
