// Stand-in for Jetpack Compose's Android composition locals (LocalContext, LocalConfiguration,
// LocalView, LocalDensity, LocalLifecycleOwner), provided by ComposeView.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@JvmField
val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
@JvmField
val LocalConfiguration = compositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
@JvmField
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
@JvmField
val LocalDensity = staticCompositionLocalOf<Density> { error("CompositionLocal LocalDensity not present") }
@JvmField
val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

@JvmField
val LocalLayoutDirection = staticCompositionLocalOf<LayoutDirection> { LayoutDirection.Ltr }

// The names decompiled Java callers read these by.
@JvmField
val a = LocalConfiguration

@JvmField
val b = LocalContext

@JvmField
val f = LocalView
