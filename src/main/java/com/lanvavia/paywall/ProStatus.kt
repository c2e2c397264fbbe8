package com.lanvavia.paywall

import kotlinx.coroutines.flow.first
import paywall.billing.EntitlementManager

/**
 * Whether the user is pro: an entitlement record has arrived and the purchase check accepts it
 * (PaywallRepository.isAvailable).
 */
object ProStatus {
    /** Suspends until an entitlement record arrives that the purchase check accepts. */
    suspend fun awaitPro() {
        EntitlementManager.activeFlow.first { it != null && PaywallRepository.isAvailable() }
    }
}
