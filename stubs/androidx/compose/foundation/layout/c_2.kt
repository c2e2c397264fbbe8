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

    /** heightIn(max = maxHeight). */
    @JvmStatic
    fun g(modifier: Modifier, maxHeight: Float): Modifier = modifier then LayoutParamElement("heightIn", Dp(maxHeight))
}
