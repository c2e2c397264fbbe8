// Stands in for com.android.billingclient.api.ProductDetailsResponseListener (Play Billing, not on Maven Central).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
