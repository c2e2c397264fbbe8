// Stand-in for Compose foundation's padding functions under the decompiled name
// androidx.compose.foundation.layout.a_2, taking Dp values as floats (and a mask of defaulted
// arguments where the caller passes one), handing on to the Compose stand-in; `k` is offset(x, y).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    /** PaddingValues(horizontal, vertical) with the defaults mask (bit 0 horizontal, 1 vertical). */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, defaults: Int): b0.r0_2 {
        val h = if (defaults and 1 != 0) 0f else horizontal
        val v = if (defaults and 2 != 0) 0f else vertical
        // The PaddingValuesImpl under its decompiled name, which the Java callers type it as.
        return b0.r0_2(h, v, h, v)
    }

    /** aspectRatio(ratio). */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** padding(all). */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** padding(horizontal, vertical) with defaulted arguments (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        n(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end), bottom = Dp(bottom))

    /** padding(start, top, end, bottom) with defaulted arguments (bits 0 to 3). */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        p(
            modifier,
            if (defaults and 1 != 0) 0f else start,
            if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end,
            if (defaults and 8 != 0) 0f else bottom
        )

    /** offset(x, y) with defaulted arguments (bit 0 x, bit 1 y). */
    @JvmStatic
    fun k(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(Dp(if (defaults and 1 != 0) 0f else x), Dp(if (defaults and 2 != 0) 0f else y))

    /** calculateStartPadding(layoutDirection), in dp as a float. */
    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        (if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) padding.start else padding.end).value

    /** calculateEndPadding(layoutDirection), in dp as a float. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        (if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) padding.end else padding.start).value

    /** padding(paddingValues): the Scaffold body's paddings (b0.q0_2, which PaddingValues implements). */
    @JvmStatic
    fun l(modifier: Modifier, padding: b0.q0_2): Modifier = modifier.padding(padding as PaddingValues)
}
