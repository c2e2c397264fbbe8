package root

import com.android.billingclient.api.Purchase

/**
 * What the paywall hands PurchaseManager to hear of purchase updates: the purchases Play reports,
 * or null.
 */
typealias ScrollUpdate = (List<Purchase>?) -> Unit
