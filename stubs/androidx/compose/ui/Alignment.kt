// Stand-in for Jetpack Compose's Alignment: named positions, kept on the modifiers and layouts
// that take them (nothing is placed here).
package androidx.compose.ui

import androidx.compose.runtime.Immutable

@Immutable
interface Alignment {
    /**
     * align under its decompiled name: the packed IntOffset that places a packed IntSize [size] in
     * [space] (the bias alignments; any other places at the origin).
     */
    fun a(size: Long, space: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Long {
        val bias = this as? BiasAlignment ?: return 0L
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val horizontal = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) bias.horizontalBias else -bias.horizontalBias
        val x = Math.round(centerX * (1 + horizontal))
        val y = Math.round(centerY * (1 + bias.verticalBias))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    @Immutable
    interface Horizontal

    @Immutable
    interface Vertical

    companion object {
        val TopStart: Alignment = Bias(-1f, -1f)
        val TopCenter: Alignment = Bias(0f, -1f)
        val TopEnd: Alignment = Bias(1f, -1f)
        val CenterStart: Alignment = Bias(-1f, 0f)
        val Center: Alignment = Bias(0f, 0f)
        val CenterEnd: Alignment = Bias(1f, 0f)
        val BottomStart: Alignment = Bias(-1f, 1f)
        val BottomCenter: Alignment = Bias(0f, 1f)
        val BottomEnd: Alignment = Bias(1f, 1f)

        val Top: Vertical = VerticalBias(-1f)
        val CenterVertically: Vertical = VerticalBias(0f)
        val Bottom: Vertical = VerticalBias(1f)

        val Start: Horizontal = HorizontalBias(-1f)
        val CenterHorizontally: Horizontal = HorizontalBias(0f)
        val End: Horizontal = HorizontalBias(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal
    data class Vertical(val bias: Float) : Alignment.Vertical
}

private fun Bias(h: Float, v: Float): Alignment = BiasAlignment(h, v)
private fun VerticalBias(v: Float): Alignment.Vertical = BiasAlignment.Vertical(v)
private fun HorizontalBias(h: Float): Alignment.Horizontal = BiasAlignment.Horizontal(h)
