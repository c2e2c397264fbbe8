/*
 * Draws a scrolling waveform into a DrawScope, with one rounded bar for each value in the list. A
 * thick rounded vertical line marks the horizontal centre. The bars are shifted so that the bar
 * for the current playback position sits under that line. The position is positionMs divided by
 * 40, so each bar stands for 40 ms. Bars left of the centre are drawn at 10% alpha to mark the
 * part already played.
 */
package app.audio.picker

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

internal class WaveformDrawer(
    private val viewModel: State<List<Float>>,
    private val color: Float,
    private val provider: Color,
    private val snapshot: State<PlayerState?>,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val points = viewModel.value
        // A null player state means position 0; for example, positionMs 2000 gives position 50.
        val position = (snapshot.value?.positionMs?.toDouble() ?: 0.0) / 40.0
        val segmentWidth = color
        val centerX = drawScope.size.width * 0.5f
        val centerY = drawScope.size.height
        val padding = segmentWidth * 0.75f
        drawScope.drawLine(
            color = provider,
            start = Offset(centerX, padding),
            end = Offset(centerX, centerY - padding),
            strokeWidth = segmentWidth * 1.5f,
            cap = StrokeCap.Round,
        )
        // Puts bar number position on centreX: with width 1000, segment width 4 and position 50,
        // the translation is 500 - 200 = 300.
        val translatePx = centerX - (segmentWidth * position).toFloat()
        // Only the segments that can be on screen are drawn, starting one before the left edge
        val first = max(0, (-translatePx / segmentWidth).toInt() - 1)
        // Covers the visible width plus a small margin, and upper is capped at the list size so
        // indexing stays in range.
        val count = ceil(drawScope.size.width / segmentWidth).toInt() + 3
        val upper = min(points.size, count + first)
        val transform = drawScope.drawContext.transform
        transform.translate(left = translatePx, top = 0f)
        try {
            var i = first
            while (i < upper) {
                val cx = i * segmentWidth
                // Height follows the square root of the value, so a value of 0.25 fills half the
                // height.
                val halfHeight = sqrt(points[i]) * centerY
                val segmentColor = provider.copy(alpha = if (cx + translatePx < centerX) 0.1f else 1.0f)
                val cornerRadius = with(drawScope) { CornerRadius(1.dp.toPx(), 1.dp.toPx()) }
                drawScope.drawRoundRect(
                    color = segmentColor,
                    topLeft = Offset(cx, (centerY - halfHeight) * 0.5f),
                    size = Size(segmentWidth - 1f, halfHeight),
                    cornerRadius = cornerRadius,
                )
                i++
            }
        } finally {
            // Undoes the translation even if drawing throws, so later drawing in the same scope is
            // not shifted.
            transform.translate(left = -translatePx, top = -0f)
        }
    }
}
