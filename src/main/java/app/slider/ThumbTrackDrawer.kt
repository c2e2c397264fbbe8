/*
 * Draws a vertical slider, centred horizontally: a faint full-height track, a solid segment from
 * the thumb down to the bottom, and a two-layer circular thumb. topY serves both as the thumb's
 * radius and as its inset from the top and the bottom.
 */
package app.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.core.MathUtils

class ThumbTrackDrawer(
    private val strokeWidth: Float,
    private val topY: Float,
    private val progress: Float,
    private val trackColor: Color,
    private val thumbColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        val centerX = width / 2f
        val endY = height - strokeWidth / 2f
        val maxY = height - topY
        // Progress 0 puts the thumb at height - topY and progress 1 puts it at topY; with height
        // 100 and topY 10, progress 0.5 gives 90 - 0.5 × 80 = 50.
        val thumbY = maxY - MathUtils.clamp(progress, 0f, 1f) * (maxY - topY)
        scope.drawLine(
            color = trackColor.copy(alpha = 0.4f),
            start = Offset(centerX, strokeWidth / 2f),
            end = Offset(centerX, endY),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        scope.drawLine(
            color = trackColor,
            start = Offset(centerX, thumbY),
            end = Offset(centerX, endY),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        scope.drawCircle(
            color = trackColor,
            radius = with(scope) { 2.dp.toPx() } + topY,
            center = Offset(centerX, thumbY)
        )
        scope.drawCircle(
            color = thumbColor,
            radius = topY,
            center = Offset(centerX, thumbY)
        )
    }
}
