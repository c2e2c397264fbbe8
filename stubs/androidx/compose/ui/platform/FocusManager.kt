// Stand-in for Jetpack Compose's FocusManager and LocalFocusManager: clearFocus drops the focus
// (the host keeps none, so nothing changes).
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface FocusManager {
    fun clearFocus(force: Boolean = false)
}

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf {
    object : FocusManager {
        override fun clearFocus(force: Boolean) {}
    }
}
