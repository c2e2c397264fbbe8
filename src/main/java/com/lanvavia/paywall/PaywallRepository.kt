/*
 * Process-wide holder for paywall billing: the load status flow, the callback, a lazily built
 * PurchaseManager, the last loaded offer and the purchase throttle time. loadOffer marks LOADING,
 * builds the manager from billingProvider if missing, loads offers and marks READY.
 * billingProvider must be set first, or no manager exists and loadOffer throws PayException
 * UNKNOWN. isAvailable returns false when there is no manager or the entitlement check throws.
 */
package com.lanvavia.paywall

import paywall.billing.PaywallOffer
import paywall.billing.PurchaseManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import root.ScrollUpdate

object PaywallRepository {

    private val loadState: MutableStateFlow<InitState> = MutableStateFlow(InitState.LOADING)

    val state: StateFlow<InitState> = loadState

    /**
     * Exposes the same mutable flow as state, so writes here show up in state.
     */
    val initState: MutableStateFlow<InitState>
        get() = loadState

    var billingProvider: ScrollUpdate? = null

    // The name the start check registers the purchase callback under.
    var initCallback: ScrollUpdate?
        get() = billingProvider
        set(value) {
            billingProvider = value
        }
    var offerSource: PurchaseManager? = null
    var paywallOffer: PaywallOffer? = null
        private set

    /**
     * Epoch milliseconds; zero lets the first attempt through.
     */
    var lastAttemptTime = 0L

    suspend fun isAvailable(): Boolean {
        val src = offerSource ?: return false
        return try {
            src.hasValidEntitlement()
        } catch (e: Throwable) {
            false
        }
    }

    private fun ensureOfferSource() {
        // The check and the assignment run under the object's lock, so concurrent callers do not
        // both build a manager.
        synchronized(this) {
            if (offerSource == null) {
                val provider = billingProvider ?: return
                offerSource = PurchaseManager(provider)
            }
        }
    }

    suspend fun loadOffer(): PaywallOffer {
        loadState.value = InitState.LOADING
        ensureOfferSource()
        paywallOffer = offerSource?.loadPaywallOffers()
        // READY is set even when no manager existed; if loading throws, the state stays LOADING.
        loadState.value = InitState.READY
        return paywallOffer ?: throw PayException(
            "paywallOffer is null after update",
            PayException.Reason.UNKNOWN
        )
    }
}
