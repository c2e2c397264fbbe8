package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import com.lanvavia.paywall.PaywallSource

/** Opens the paywall, telling it which feature or screen asked. */
fun interface PaywallLauncher {
    fun launch(source: PaywallSource?)
}

/** The paywall launcher the root provides to the screens under it. */
val LocalPaywallLauncher = staticCompositionLocalOf<PaywallLauncher> {
    error("CompositionLocal LocalPaywallLauncher not present")
}
