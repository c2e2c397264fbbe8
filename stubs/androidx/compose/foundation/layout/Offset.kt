// Stand-in for Compose foundation's Modifier.offset(x, y): kept on the chain, not run.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this then LayoutParamElement("offset", listOf(x, y))
