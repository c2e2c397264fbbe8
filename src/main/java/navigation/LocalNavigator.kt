package navigation

import androidx.compose.runtime.CompositionLocal
import app.root.DefaultLocals
import app.root.RootComponent

/**
 * The navigator the settings screen reads: the root component, which RootContent provides under
 * DefaultLocals.compositionLocal (the same local as LocalPaywallLauncher).
 */
@Suppress("UNCHECKED_CAST")
val LocalNavigator: CompositionLocal<RootComponent?>
    get() = DefaultLocals.compositionLocal as CompositionLocal<RootComponent?>
