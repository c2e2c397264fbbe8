package app.root

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The root component for the composables below it (AdRemovalBanner); null where none is provided. */
val LocalRootComponent: ProvidableCompositionLocal<RootComponent?> = staticCompositionLocalOf { null }
