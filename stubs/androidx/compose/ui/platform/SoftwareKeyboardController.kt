// Stand-in for Jetpack Compose's SoftwareKeyboardController and LocalSoftwareKeyboardController:
// hide and show ask for the keyboard (the host shows none, so nothing changes).
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface SoftwareKeyboardController {
    fun hide()

    fun show()
}

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf {
    object : SoftwareKeyboardController {
        override fun hide() {}

        override fun show() {}
    }
}
