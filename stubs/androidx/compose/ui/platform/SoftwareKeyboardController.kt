// Stand-in for Jetpack Compose's SoftwareKeyboardController (the one class is n1.h_2, its R8 name,
// which the decompiled Java names) and LocalSoftwareKeyboardController: hide and show ask for the
// keyboard (the host shows none, so nothing changes).
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

typealias SoftwareKeyboardController = n1.h_2

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf {
    object : SoftwareKeyboardController {
        override fun hide() {}

        override fun show() {}
    }
}
