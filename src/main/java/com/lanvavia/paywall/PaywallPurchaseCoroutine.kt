/*
 * Runs one purchase attempt for the plan chosen on the paywall, or the offer's yearly plan when
 * none is chosen, through the purchase manager held by PaywallRepository. A timestamp shared in
 * the repository throttles attempts. PayException reasons become events posted to the view model:
 * DISCONNECTED posts ScrollState, and the other listed reasons post ErrorEvent.
 */
package com.lanvavia.paywall

import android.app.Activity
import playback.ErrorEvent
import app.playback.PaywallComponent
import playback.ScrollState

class PaywallPurchaseCoroutine(
    private val viewModel: PaywallComponent,
    private val activity: Activity
) {

    suspend fun run() {
        val source = viewModel.source
        // With no offer in state it returns before the throttle timestamp is touched, so no event
        // is posted.
        val offer = viewModel.stateFlow.value.offer ?: return
        val plan = (viewModel.stateFlow.value.selectedPlan) ?: offer.yearly

        try {
            // Ignore repeated purchase attempts within one second
            val nextAllowed = PaywallRepository.lastAttemptTime + 1000L
            val now = System.currentTimeMillis()
            // Example: last attempt at 10000 ms and a tap at 10500 gives nextAllowed 11000 >
            // 10500, so it returns silently.
            if (nextAllowed > now) return

            PaywallRepository.lastAttemptTime = System.currentTimeMillis()

            // If loadOffer has not built a manager yet, this call is skipped and nothing is
            // posted, yet the timestamp was already updated.
            PaywallRepository.offerSource?.launchPurchase(plan, activity, source)

        } catch (e: PayException) {
            when (e.reason) {
                PayException.Reason.USER_CANCELED -> {
                    viewModel.postEvent(ErrorEvent)
                }

                PayException.Reason.UNAVAILABLE -> {
                    viewModel.postEvent(ErrorEvent)
                }

                PayException.Reason.NETWORK -> {
                    viewModel.postEvent(ErrorEvent)
                }

                PayException.Reason.DISCONNECTED -> {
                    viewModel.postEvent(ScrollState)
                }

                PayException.Reason.UNKNOWN -> {
                    viewModel.postEvent(ErrorEvent)
                }

            }
        }
    }

}
