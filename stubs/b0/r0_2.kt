// Stand-in for Compose foundation's PaddingValuesImpl under the decompiled name b0.r0_2 (start, top,
// end, bottom as dp floats, read back as the fields a, b, c, d): a PaddingValues.
package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class r0_2(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
) : PaddingValues(Dp(a), Dp(b), Dp(c), Dp(d))
