/*
 * Wraps a Play Billing client to connect, load the subscription and lifetime offers for a paywall,
 * launch purchase flows, and turn owned purchases into entitlement state. Every public entry point
 * first awaits prepareBillingData, which connects the client behind a mutex so concurrent callers
 * share one connection attempt. hasValidEntitlement checks the cached EntitlementManager record.
 * If that check fails, it re-queries purchases with retries, passes them through handlePurchases
 * and checks again. handlePurchases acknowledges the newest purchase and logs an analytics event
 * for the paywall source that launchPurchase recorded. It then hands the list to
 * EntitlementManager while the BillingClock fields are set.
 */
package paywall.billing

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock

import app.root.Tracker

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.lanvavia.LanvaviaApp
import com.lanvavia.paywall.BillingReasonMapper
import com.lanvavia.paywall.PayException
import com.lanvavia.paywall.PaywallSource

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.util.Date

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.random.Random

import app.core.CrashLogger

import util.BillingPeriods
import util.DeviceBinding
import util.EntitlementToken

/**
 * onPurchase receives every purchases-updated list from the client listener as is, including null;
 * the BillingResult that comes with it is not forwarded.
 */
class PurchaseManager(onPurchase: (List<Purchase>?) -> Unit) {

    /**
     * enablePendingPurchases lets PENDING purchases reach the app, and handlePurchases treats
     * those as not confirmed.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(LanvaviaApp.instance)
        .setListener { _, purchases -> onPurchase(purchases) }
        .enablePendingPurchases()
        .build()
    /**
     * Despite its name this is a Mutex; a second caller of prepareBillingData waits here and then
     * finds isReady true instead of starting another connection.
     */
    private val scope = Mutex()
    /**
     * Set only after a purchase flow launches, and cleared on launch failure or once
     * handlePurchases logs the purchase event, so a confirmed purchase can be tied to the paywall
     * it came from.
     */
    private var paywallSource: PaywallSource? = null

    /**
     * Returning normally means only that the flow was launched; the purchase outcome arrives later
     * through the client listener.
     */
    suspend fun launchPurchase(offer: Offer, activity: Activity, source: PaywallSource) {
        prepareBillingData()
        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(offer.productDetails())
                        .apply {
                            // Offers that do not implement TokenHolder are launched with product
                            // details alone.
                            if (offer is TokenHolder) setOfferToken(offer.token())
                        }
                        .build()
                )
            ).build()

        val response = billingClient.launchBillingFlow(activity, billingParams)
        // SERVICE_DISCONNECTED is treated like OK here: no exception is thrown and the source is
        // still recorded.
        if (response.responseCode != BillingResponseCode.OK && response.responseCode != BillingResponseCode.SERVICE_DISCONNECTED) {
            paywallSource = null
            throw PayException(response.toString(), BillingReasonMapper.reasonFromCode(response.responseCode))
        }
        paywallSource = source
    }

    suspend fun hasValidEntitlement(): Boolean {
        fun isValid(record: EntitlementRecord?, now: Long): Boolean {
            if (record == null) return false
            val claims = EntitlementToken.parse(record.signature)
            val signature = claims.mac
            if (claims.version != 3) return false
            // now and validUntil are both compared on the elapsedRealtime clock; with validUntil
            // 1_000_000, now 1_100_000 gives 100_000 and passes, now 1_130_000 fails, and a now
            // before validUntil always passes.
            val withinSession = (now - record.validUntil) <= 120_000L
            // ttlSeconds is scaled to milliseconds, so a ttl of 3600 with issuedAt 0 fails once
            // now exceeds 3_600_000.
            val withinAttestation = (now - claims.issuedAt) <= claims.ttlSeconds * 1000L
            val expected = EntitlementToken.computeMac(claims)
            // The length check keeps every index of expected valid for signature in the loop
            // below.
            if (expected == null || expected.size != signature.size) return false
            // Constant-time comparison of the MAC bytes
            var diff = 0
            // Each differing byte pair sets bits in diff that are never cleared, so diff stays 0
            // only if all bytes match, and the loop always visits every byte.
            for (index in expected.indices) {
                diff = diff or (expected[index].toInt() xor signature[index].toInt())
            }
            val validMac = diff == 0
            // Any exception from DeviceBinding.current() counts as a binding mismatch.
            val flagOk = runCatching { DeviceBinding.current() == claims.deviceBinding }.getOrDefault(false)
            // All four checks must pass; any single failure makes the record invalid.
            return validMac && withinSession && withinAttestation && flagOk
        }

        val active = EntitlementManager.activeFlow.value
        val now = SystemClock.elapsedRealtime()
        if (isValid(active, now)) return true

        prepareBillingData()
        // The two product types are queried one after the other; a PayException still thrown after
        // retries leaves this method without processing anything.
        val subs = retryWithBackoff { queryStep(BillingClient.ProductType.SUBS) }
        val inapp = retryWithBackoff { queryStep(BillingClient.ProductType.INAPP) }

        // handlePurchases acts only on the newest purchase of the combined list for
        // acknowledgement and tracking, but passes the whole list to EntitlementManager.
        handlePurchases(inapp + subs)
        val postActive = EntitlementManager.activeFlow.value
        // A fresh timestamp is taken because the queries above may have taken noticeable time.
        return isValid(postActive, SystemClock.elapsedRealtime())
    }

    suspend fun prepareBillingData() {
        withContext(Dispatchers.IO) {
            scope.withLock {
                if (!billingClient.isReady) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        billingClient.startConnection(object : BillingClientStateListener {
                            override fun onBillingSetupFinished(result: BillingResult) {
                                // The setup callback can arrive after the waiting coroutine was
                                // cancelled, and resuming an inactive continuation would fail.
                                if (!continuation.isActive) return
                                if (result.responseCode == BillingResponseCode.OK) {
                                    continuation.resume(Unit)
                                } else {
                                    continuation.resumeWithException(
                                        PayException(
                                            result.toString(),
                                            BillingReasonMapper.reasonFromCode(result.responseCode)
                                        )
                                    )
                                }
                            }

                            // Nothing is resumed here; a connection is only started again when a
                            // later prepareBillingData call finds isReady false.
                            override fun onBillingServiceDisconnected() {
                            }
                        })
                    }
                }
            }
        }
    }

    suspend fun loadPaywallOffers(): PaywallOffer {
        prepareBillingData()
        val offers = queryOffers()
        // Called for its side effects on entitlement state; its result is ignored, but an
        // exception from it discards the loaded offers.
        hasValidEntitlement()
        return offers
    }

    suspend fun queryOffers(): PaywallOffer {
        prepareBillingData()
        val subsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("pro")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        val subsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(subsParams)
        }

        // A failed subscription query aborts the whole paywall, whereas a failed lifetime query
        // below only leaves the lifetime offer null.
        if (subsResult.billingResult.responseCode != BillingResponseCode.OK) {
            throw PayException(
                "Failed to query product details: ${subsResult.billingResult}",
                BillingReasonMapper.reasonFromCode(subsResult.billingResult.responseCode)
            )
        }

        val plan = subsResult.productDetailsList?.find { it.productId == "pro" }
            ?: throw PayException(
                "Can't find product",
                PayException.Reason.UNKNOWN
            )
        val yearlyOffer = plan.subscriptionOfferDetails?.find { it.basePlanId == "pro-yearly" }
            ?: throw PayException(
                "Can't find yearly plan",
                PayException.Reason.UNKNOWN
            )
        val monthlyOffer = plan.subscriptionOfferDetails?.find { it.basePlanId == "pro-monthly" }
            ?: throw PayException(
                "Can't find monthly plan",
                PayException.Reason.UNKNOWN
            )

        // The first phase with a non-zero price is taken as the paid price, so phases [0 micros
        // P7D, 59_990_000 micros P1Y] yield the second one.
        val yearlyPrice =
            yearlyOffer.pricingPhases.pricingPhaseList.find { it.priceAmountMicros != 0L }
                ?: throw PayException(
                    "Can't find not free pricing phase",
                    PayException.Reason.UNKNOWN
                )
        val monthlyPrice =
            monthlyOffer.pricingPhases.pricingPhaseList.find { it.priceAmountMicros != 0L }
                ?: throw PayException(
                    "Can't find monthly plan",
                    PayException.Reason.UNKNOWN
                )
        // Days of the first zero-price phase; a missing free phase or a period BillingPeriods
        // cannot parse both give 0.
        val freeTrial = yearlyOffer.pricingPhases.pricingPhaseList
            .find { it.priceAmountMicros == 0L }
            ?.let { runCatching { BillingPeriods.toDays(it.billingPeriod) }.getOrDefault(0) } ?: 0

        val priceInfo = yearlyPrice.formattedPrice
        // Yearly micros divided into a per-month figure: 59_990_000 / 1_000_000 / 12 = 4.999…
        // formats as "5.00", using the default locale's decimal separator.
        val monthlyPriceInfo = String.format("%.2f", yearlyPrice.priceAmountMicros / 1_000_000.0 / 12)
        // Currency code, a space, then the monthly figure, e.g. "USD 5.00".
        val monthlyPriceInfoWithFrankSign = "${yearlyPrice.priceCurrencyCode} $monthlyPriceInfo"

        val inAppParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("pro_lifetime")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()
        // A non-OK result or an empty list makes the lifetime offer null, but a product returned
        // without a one-time price throws below.
        val inAppResult = billingClient.queryProductDetails(inAppParams)

        val inAppResult2 = if (inAppResult.billingResult.responseCode == BillingResponseCode.OK) {
            inAppResult.productDetailsList?.firstOrNull()
        } else {
            null
        }
        val inAppMapped = inAppResult2?.let {
            LifetimeOffer(
                it,
                inAppResult2.oneTimePurchaseOfferDetails?.formattedPrice
                    ?: throw PayException("No price for lifetime", PayException.Reason.UNKNOWN)
            )
        }

        // These offer tokens are what setOfferToken needs when a subscription flow is launched.
        val yearlyToken = yearlyOffer.offerToken
        val monthlyToken = monthlyOffer.offerToken
        return PaywallOffer(
            YearlyOffer(
                plan,
                priceInfo,
                yearlyToken,
                freeTrial,
                monthlyPriceInfoWithFrankSign
            ),
            MonthlyOffer(plan, monthlyPrice.formattedPrice, monthlyToken),
            inAppMapped
        )
    }

    private suspend fun queryStep(productType: String): List<Purchase> {
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()
        )
        // Throwing on any non-OK code is what lets retryWithBackoff retry the query.
        if (result.billingResult.responseCode != BillingResponseCode.OK) {
            throw PayException(
                result.billingResult.toString(),
                BillingReasonMapper.reasonFromCode(result.billingResult.responseCode)
            )
        }
        return result.purchasesList
    }

    /**
     * Makes times guarded attempts and then one unguarded final call; with the defaults a failure
     * waits 500 ms, a second waits 1000 ms, and an exception from the third call propagates. With
     * times 0 only the final call runs.
     */
    @JvmOverloads suspend fun retryWithBackoff(
        times: Int = 2,
        initialDelay: Long = 500L,
        block: suspend () -> List<Purchase>
    ): List<Purchase> {
        repeat(times) { attempt ->
            return try {
                block()
            } catch (e: Exception) {
                val msg = "Retrying action due to: ${e.message}"
                CrashLogger.crashlytics().log("GroceryGateway: $msg")
                CrashLogger.crashlytics().recordException(e)
                // Cancellation and user cancellation are logged first and then rethrown at once,
                // never retried.
                if (e is CancellationException) throw e
                if (e is PayException /* check for canceled */ && e.reason == PayException.Reason.USER_CANCELED) {
                    throw e
                }
                // The delay grows linearly with the attempt number.
                delay(initialDelay * (attempt + 1))
                return@repeat
            }
        }
        return block()
    }

    suspend fun handlePurchases(purchases: List<Purchase>?) {
        // Holds the purchaseTime of the newest purchase as a Date, or null when the list is null
        // or empty, the newest one is not PURCHASED, or its acknowledgement fails.
        val expiryTime = purchases
            ?.maxByOrNull { it.purchaseTime }
            ?.let { purchase ->
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PENDING -> null
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> null
                    Purchase.PurchaseState.PURCHASED -> {
                        if (!purchase.isAcknowledged) {
                            val params =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()
                            withContext(Dispatchers.IO) {
                                val result = billingClient.acknowledgePurchase(params)
                                // A failed acknowledgement only nulls the time; processing of the
                                // list continues.
                                if (result.responseCode == BillingResponseCode.OK) purchase.purchaseTime else null
                            }
                        } else {
                            purchase.purchaseTime
                        }
                    }

                    else -> null
                }
            }?.let { Date(it) }

        // The event is logged only when a launch recorded a source, no entitlement is active
        // before processing, and the newest purchase was confirmed; clearing the source stops a
        // later call from logging it again.
        paywallSource
            ?.takeIf { EntitlementManager.activeFlow.value == null && expiryTime != null }
            ?.let {
                Tracker.firebaseAnalytics.logEvent("pro_purchase", Bundle().apply {
                    putString("source", it.name)
                })
                paywallSource = null
            }

        // These BillingClock fields are set only for the duration of processPurchases and are
        // restored in finally even if it throws.
        BillingClock.ownerThreadId = Thread.currentThread().id
        BillingClock.sessionNonce = Random.nextLong()
        BillingClock.lastCheckStart.set(SystemClock.elapsedRealtime())
        try {
            // A null purchase list is passed on as an empty list.
            EntitlementManager.processPurchases(purchases.orEmpty())
        } finally {
            BillingClock.lastCheckStart.set(-1L)
            BillingClock.sessionNonce = 0L
            BillingClock.ownerThreadId = -1L
        }
    }
}
