/*
 * Turns a packed color Long into a Color with the given alpha replaced.
 */
package colorpicker

import androidx.compose.ui.graphics.Color

internal class AlphaColorMapper(private val color: Long) : (Float) -> Color {
    override fun invoke(alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha)
}
