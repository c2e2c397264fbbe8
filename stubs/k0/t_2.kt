// Stand-in for a Compose foundation-text CompositionLocal under the decompiled name k0.t_2.a, which
// ProvidersFactory's case 25 (a CompositionLocal default that answers null) reads; which local it
// is the call site doesn't show, so it holds null by default like that case.
package k0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object t_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
