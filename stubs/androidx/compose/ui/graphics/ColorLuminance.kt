// Stand-in for Compose UI's Color.luminance() (the colour swatches pick their check mark's colour
// by it): the relative luminance of the sRGB colour, 0 for black to 1 for white.
package androidx.compose.ui.graphics

import kotlin.math.pow

fun Color.luminance(): Float {
    fun linear(channel: Float): Double =
        if (channel <= 0.04045f) channel / 12.92 else ((channel + 0.055) / 1.055).pow(2.4)
    return (0.2126 * linear(red) + 0.7152 * linear(green) + 0.0722 * linear(blue)).toFloat().coerceIn(0f, 1f)
}
