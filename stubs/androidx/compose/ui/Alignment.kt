// Stand-in for Jetpack Compose's Alignment: named positions, kept on the modifiers and layouts
// that take them (nothing is placed here).
package androidx.compose.ui

import androidx.compose.runtime.Immutable

@Immutable
interface Alignment {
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
