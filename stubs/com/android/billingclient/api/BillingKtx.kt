// Stands in for the suspend extensions of com.android.billingclient:billing-ktx (Play Billing).
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCoroutine { continuation ->
        queryProductDetailsAsync(params) { result, list -> continuation.resume(ProductDetailsResult(result, list)) }
    }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCoroutine { continuation ->
        queryPurchasesAsync(params) { result, list -> continuation.resume(PurchasesResult(result, list)) }
    }

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { continuation ->
        acknowledgePurchase(params) { result -> continuation.resume(result) }
    }
