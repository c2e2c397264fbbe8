package app.root

import androidx.compose.runtime.CompositionLocal

/**
 * The paywall's name for DefaultLocals.compositionLocal: the RootComponent that RootContent
 * provides to the screens (null outside it), which the offer sheet's links go through.
 */
@Suppress("UNCHECKED_CAST")
val LocalBillingFlow: CompositionLocal<RootComponent?>
    get() = DefaultLocals.compositionLocal as CompositionLocal<RootComponent?>
