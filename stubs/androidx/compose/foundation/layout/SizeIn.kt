// Stand-in for Jetpack Compose's widthIn and heightIn modifiers: kept on the chain, not measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Stable
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then LayoutParamElement("widthIn", listOf(min, max))

@Stable
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    this then LayoutParamElement("heightIn", listOf(min, max))
