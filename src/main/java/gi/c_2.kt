package gi

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.playback.PaywallComponent
import app.ui.ScreenContentLambda

/**
 * The pro offer sheet's offer area (EditorSheetContent branch 6 runs it in AnimatedContent over the
 * paywall state's content, kind 2): the paywall offer content, ScreenContentLambda kind 2, which
 * captures the same paywall, activity and state (the plans, the error or the spinner, and the
 * footer with the buy button).
 */
class c_2(
    @JvmField val paywall: PaywallComponent?,
    @JvmField val activity: Any?,
    @JvmField val paywallState: State<*>,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, content: Any?, composer: Composer, changed: Int): Any? =
        ScreenContentLambda(paywall, activity, paywallState, kind).invoke(scope, content, composer, changed)
}
