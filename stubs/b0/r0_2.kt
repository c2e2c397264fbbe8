// Stand-in for Compose foundation's PaddingValuesImpl under the decompiled name b0.r0_2 (start, top,
// end, bottom as dp floats): a PaddingValues.
package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class r0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
