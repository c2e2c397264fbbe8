// Stand-in for Compose foundation's size functions under the decompiled name
// androidx.compose.foundation.layout.c_2, taking Dp values as floats, handing on to the Compose
// stand-in.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxSize(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** size(size). */
    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size(width, height). */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** width(width). */
    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** heightIn(min, max) with the defaults mask (bit 0 min, bit 1 max: unspecified). */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier then LayoutParamElement("heightIn", listOf(if (defaults and 1 != 0) null else Dp(min), if (defaults and 2 != 0) null else Dp(max)))
}
