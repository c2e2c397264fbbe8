// Stands in for Compose ui's LocalPinnableContainer under its R8 holder androidx.compose.ui.layout.v0_2
// (a = the composition local; none is provided on the host, so it reads null).
package androidx.compose.ui.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object v0_2 {
    @JvmField val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
