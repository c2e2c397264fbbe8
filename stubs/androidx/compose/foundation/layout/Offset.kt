// Stand-in for Compose foundation's Modifier.offset(x, y) and offset { IntOffset } (px): kept on the
// chain, where LayoutNode.bounds reads them.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this then LayoutParamElement("offset", listOf(x, y))

fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): Modifier =
    this then LayoutParamElement("offsetPx", offset)
