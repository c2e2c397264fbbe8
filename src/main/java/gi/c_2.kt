package gi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.editor.callbacks.EditorSheetContent
import app.playback.PaywallComponent
import app.playback.PaywallState
import paywall.billing.Offer

/**
 * The pro offer sheet's plan area (EditorSheetContent branch 6 runs it in AnimatedContent over
 * `plansVisible`, kind 2): while visible, the offer's plans (EditorSheetContent branch 7), a plan's
 * click selecting it in the paywall state. No layout runs here, so the area's height is unbounded.
 */
class c_2(
    @JvmField val paywall: PaywallComponent?,
    @JvmField val activity: Any?,
    @JvmField val paywallState: State<*>,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, visible: Any?, composer: Composer, changed: Int): Any? {
        val state = paywallState.value as PaywallState
        val offer = state.offer
        if (visible == true && offer != null) {
            val onPlanSelected: (Any?) -> Any? = { plan ->
                // Mask 5 keeps the offer and the error.
                paywall?.send { current -> PaywallState.copy(current as PaywallState, null, plan as Offer?, null, 5) }
                Unit
            }
            val area = object : b0.s_2 {
                override fun a(): Float = Float.POSITIVE_INFINITY
            }
            EditorSheetContent(offer, state.selectedPlan, onPlanSelected, 7).invoke(area, composer, 0)
        }
        return Unit
    }
}
