package app.root

import androidx.compose.runtime.CompositionLocal

/**
 * The root component for the composables below it (AdRemovalBanner), under the banner's name for
 * DefaultLocals.compositionLocal, which RootContent provides with MainActivity's component.
 */
@Suppress("UNCHECKED_CAST")
val LocalRootComponent: CompositionLocal<RootComponent?>
    get() = DefaultLocals.compositionLocal as CompositionLocal<RootComponent?>
