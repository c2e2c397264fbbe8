/*
 * Paints a saturation/brightness field for one hue and places a thumb on it. The field is two
 * stacked rounded rectangles: a left-to-right white-to-endColor gradient, then a top-to-bottom
 * transparent-to-black gradient multiplied over it. The thumb's position and fill both come from
 * the saturation and brightness fixed in the constructor, so showing a new value needs a new
 * instance; nothing is kept between draw calls.
 */
package colorpicker

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.core.b6_2

/**
 * Draws the saturation/brightness field and its thumb. thumbRadius sizes the thumb, while the
 * field corners are always 8dp.
 */
internal class ColorSliderDrawer(
    private val endColor: Long,
    private val saturation: Float,
    private val brightness: Float,
    private val hue: Float,
    private val thumbRadius: Float,
    private val strokeWidth: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val canvasW = scope.size.width
        val canvasH = scope.size.height
        val corner = with(scope) { 8.dp.toPx() }
        val rect = Rect(0f, 0f, canvasW, canvasH)
        scope.drawRoundRect(
            brush = Brush.horizontalGradient(listOf(Color.White, Color(endColor.toULong()))),
            topLeft = Offset(rect.left, rect.top),
            size = Size(rect.width, rect.height),
            cornerRadius = CornerRadius(corner, corner)
        )
        // Multiplying by black darkens toward the bottom edge while the transparent top leaves the
        // first gradient as it is, so this pass must be drawn second.
        scope.drawRoundRect(
            brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)),
            topLeft = Offset(rect.left, rect.top),
            size = Size(rect.width, rect.height),
            cornerRadius = CornerRadius(corner, corner),
            blendMode = BlendMode.Multiply
        )
        val thumbX = b6_2.e(saturation, 0f, 1f) * canvasW
        // The axis is inverted so brightness 1 sits at the top: with a value of 0.25 from b6_2.e
        // and a 200px field, thumbY is 0.75 × 200 = 150.
        val thumbY = (1f - b6_2.e(brightness, 0f, 1f)) * canvasH
        val hsvSat = b6_2.e(saturation, 0f, 1f)
        val hsvBright = b6_2.e(brightness, 0f, 1f)
        // HSVToColor takes hue in degrees and returns an ARGB int, so the thumb fill is computed
        // from HSV rather than sampled from the drawn gradients.
        val color = Color(android.graphics.Color.HSVToColor(floatArrayOf(hue, hsvSat, hsvBright)))
        drawThumb(
            scope = scope,
            center = Offset(thumbX, thumbY),
            radius = thumbRadius,
            strokeWidth = strokeWidth,
            colorLong = color.value.toLong()
        )
    }
}
