package paywall.billing;

import com.android.billingclient.api.ProductDetails;

/**
 * Base of the paywall plans. Each exposes its product details.
 */
public abstract class Offer {
    public abstract ProductDetails productDetails();

    /** The plan's product id: the plan picker matches the selected plan by it. */
    public final String getSku() {
        return productDetails().getProductId();
    }

    /** The plan's title on the plan picker's card: its product id. */
    public final String getPlanName() {
        return productDetails().getProductId();
    }
}
