// Stands in for com.android.billingclient.api.PurchasesResponseListener (Play Billing, not on Maven Central).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
