// Stand-in for Compose ui's CompositionLocals holder under the decompiled name e2.m1_2: h
// LocalDensity, n LocalLayoutDirection (the ones the decompiled callers read).
package e2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object m1_2 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    /** LocalViewConfiguration (none is provided on this host). */
    @JvmField val s: ProvidableCompositionLocal<l2_2?> = androidx.compose.runtime.staticCompositionLocalOf { null }
}
