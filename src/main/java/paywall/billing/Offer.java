package paywall.billing;

/**
 * Base of the paywall plans. Each exposes its product details.
 */
public abstract class Offer {
    public abstract y9.h_2 productDetails();
}
