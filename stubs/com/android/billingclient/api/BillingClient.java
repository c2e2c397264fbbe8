// Stands in for com.android.billingclient.api.BillingClient (Play Billing, not on Maven Central).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Answers unpaid: it connects, serves the products the app queries (the "pro" subscription with
 * its "pro-yearly" and "pro-monthly" base plans, the "pro_lifetime" item) at plain placeholder
 * prices, and reports no purchase; a billing flow starts and ends in the user's cancel, reported
 * to the app's PurchasesUpdatedListener. Only a test's own call to setPurchasesForTest makes it
 * report purchases (to queries, and as the outcome of a billing flow).
 */
public final class BillingClient {
    private static volatile List<Purchase> testPurchases = Collections.emptyList();

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the purchases every later query reports. */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = new ArrayList<>(purchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
    }

    /** Starts the flow; its outcome reaches the listener on the main thread, as Play's does. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases = testPurchases;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchases.isEmpty()) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails served = placeholderProduct(product.getProductId());
            if (served != null && served.getProductType().equals(product.getProductType())) {
                details.add(served);
            }
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), details);
    }

    /** The placeholder catalogue: the products PurchaseManager queries, at plain placeholder prices. */
    private static ProductDetails placeholderProduct(String productId) {
        switch (productId) {
            case "pro":
                return new ProductDetails("{\"productId\":\"pro\",\"type\":\"subs\"}", productId, ProductType.SUBS,
                        Arrays.asList(placeholderPlan("pro-yearly", 59_990_000L, "$59.99", "P1Y"), placeholderPlan("pro-monthly", 9_990_000L, "$9.99", "P1M")), null);
            case "pro_lifetime":
                return new ProductDetails("{\"productId\":\"pro_lifetime\",\"type\":\"inapp\"}", productId, ProductType.INAPP,
                        null, new ProductDetails.OneTimePurchaseOfferDetails("$99.99"));
            default:
                return null;
        }
    }

    private static ProductDetails.SubscriptionOfferDetails placeholderPlan(String basePlanId, long priceAmountMicros, String formattedPrice, String billingPeriod) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(priceAmountMicros, formattedPrice, "USD", billingPeriod);
        return new ProductDetails.SubscriptionOfferDetails(basePlanId, basePlanId + "-offer", new ProductDetails.PricingPhases(Collections.singletonList(phase)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (params.getProductType() == null || params.getProductType().equals(purchase.c.optString("productType", params.getProductType()))) {
                purchases.add(purchase);
            }
        }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }
}
