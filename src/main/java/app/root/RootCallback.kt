package app.root

import com.android.billingclient.api.Purchase
import paywall.billing.EntitlementManager

/**
 * The root's billing callbacks by kind. Kind 3 hears Play's purchase updates while the start check
 * sets up the paywall: any update refreshes the entitlement, which billing then verifies.
 */
class RootCallback(private val owner: RootComponent, private val kind: Int) : (List<Purchase>?) -> Unit {
    override fun invoke(purchases: List<Purchase>?) {
        when (kind) {
            3 -> EntitlementManager.refreshEntitlement()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
