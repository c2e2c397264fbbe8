package navigation

import androidx.compose.runtime.CompositionLocal
import app.root.DefaultLocals
import com.lanvavia.paywall.PaywallSource

/** Opens the paywall, telling it which feature or screen asked. */
fun interface PaywallLauncher {
    fun launch(source: PaywallSource?)
}

/**
 * The paywall launcher the screens read: the root component, which RootContent provides under
 * DefaultLocals.compositionLocal.
 */
@Suppress("UNCHECKED_CAST")
val LocalPaywallLauncher: CompositionLocal<PaywallLauncher>
    get() = DefaultLocals.compositionLocal as CompositionLocal<PaywallLauncher>
