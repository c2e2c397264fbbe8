package com.lanvavia.paywall

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.editor.callbacks.EditorSheetContent
import paywall.billing.Offer
import paywall.billing.PaywallOffer

/**
 * The paywall's plan list and error screen under the names the paywall content
 * (ScreenContentLambda kind 2) calls them by, with the composer and changed bits passed in (a
 * Kotlin file can't name the PaywallUi facade).
 */
object PaywallContents {
    /**
     * The plans with their prices (EditorSheetContent branch 7, which reads a BoxWithConstraints
     * scope: the plans, the selected one and the change handler it is handed); [onChange] gets the
     * picked plan (the caller's ActionLambda kind 10).
     */
    fun OffersContent(modifier: Modifier, offer: PaywallOffer, selected: Offer, onChange: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            BoxWithConstraints(modifier.fillMaxWidth()) {
                val scope = object : b0.s_2 {
                    override fun a(): Float = maxHeight.value
                }
                EditorSheetContent(offer, selected, onChange, 7).invoke(scope, currentComposer, 0)
            }
        }

    fun ErrorContent(modifier: Modifier, payException: PayException, retry: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { PayErrorScreen(modifier, payException, retry) }
}
