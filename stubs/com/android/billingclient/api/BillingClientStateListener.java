// Stands in for com.android.billingclient.api.BillingClientStateListener (Play Billing, not on Maven Central).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
