package com.lanvavia.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import paywall.billing.Offer
import paywall.billing.PaywallOffer

/**
 * The paywall's plan picker and error screen (PaywallUi.kt's PlanPicker and PayErrorScreen) under
 * the names the paywall content (ScreenContentLambda kind 2) calls them by, with the composer and
 * changed bits passed in (a Kotlin file can't name the PaywallUi facade).
 */
object PaywallContents {
    /** PlanPicker; [onChange] gets the picked plan (the caller's ActionLambda kind 10). */
    @Suppress("UNCHECKED_CAST")
    fun OffersContent(modifier: Modifier, offer: PaywallOffer, selected: Offer, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) { PlanPicker(modifier, offer, selected, onChange as (Offer) -> Unit) }

    fun ErrorContent(modifier: Modifier, payException: PayException, retry: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { PayErrorScreen(modifier, payException, retry) }
}
