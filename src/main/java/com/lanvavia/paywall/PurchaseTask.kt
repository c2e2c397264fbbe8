package com.lanvavia.paywall

import android.app.Activity
import app.playback.PaywallComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched purchase (l1_2 kind 27): runs PaywallPurchaseCoroutine for the offer on screen. */
class PurchaseTask(
    private val viewModel: PaywallComponent,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PaywallPurchaseCoroutine(viewModel, activity).run()
    }
}
