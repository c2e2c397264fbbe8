// Stands in for com.android.billingclient.api.Purchase (Play Billing, not on Maven Central).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as Play reports it: its original JSON and signature. The stand-in BillingClient
 * reports none unless a test hands one over.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    /** The parsed JSON, under the name the decompiled callers read. */
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public long getPurchaseTime() {
        return c.optLong("purchaseTime");
    }

    /** The name the decompiled callers use for getPurchaseTime. */
    public long a() {
        return getPurchaseTime();
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
