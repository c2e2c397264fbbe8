// Stand-in for Jetpack Compose's size and padding modifiers: kept on the chain, not measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

enum class IntrinsicSize { Min, Max }

@Stable
fun Modifier.padding(all: Dp): Modifier = this then LayoutParamElement("padding", listOf(all, all, all, all))

@Stable
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this then LayoutParamElement("padding", listOf(horizontal, vertical, horizontal, vertical))

@Stable
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then LayoutParamElement("padding", listOf(start, top, end, bottom))

@Stable
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then LayoutParamElement("fillMaxWidth", fraction)

@Stable
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then LayoutParamElement("fillMaxHeight", fraction)

@Stable
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then LayoutParamElement("fillMaxSize", fraction)

@Stable
fun Modifier.width(width: Dp): Modifier = this then LayoutParamElement("width", width)

@Stable
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this then LayoutParamElement("width", intrinsicSize)

@Stable
fun Modifier.height(height: Dp): Modifier = this then LayoutParamElement("height", height)

@Stable
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this then LayoutParamElement("height", intrinsicSize)

@Stable
fun Modifier.requiredHeight(height: Dp): Modifier = this then LayoutParamElement("requiredHeight", height)

@Stable
fun Modifier.size(size: Dp): Modifier = this then LayoutParamElement("size", size)

@Stable
fun Modifier.size(width: Dp, height: Dp): Modifier = this then LayoutParamElement("size", listOf(width, height))

@Stable
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    this then LayoutParamElement("aspectRatio", ratio)

@Stable
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then LayoutParamElement("padding", paddingValues)

/** Padding kept as four values (start, top, end, bottom). */
@Immutable
open class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) : b0.q0_2 {
    override fun toString() = "PaddingValues($start, $top, $end, $bottom)"
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValues(all, all, all, all)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValues(horizontal, vertical, horizontal, vertical)
