package paywall.billing;

import com.android.billingclient.api.ProductDetails;

/**
 * Base of the paywall plans. Each exposes its product details.
 */
public abstract class Offer {
    public abstract ProductDetails productDetails();
}
