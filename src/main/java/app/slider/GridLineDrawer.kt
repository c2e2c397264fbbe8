/*
 * Paints a static speed-curve preview: three horizontal guide lines, the curve path and a dot at
 * every curve point, all inside a box inset by padding horizontally and by topPadding vertically.
 * The shared graphPath is refilled by drawCurvePath on each call and then drawn with the native
 * Android paint. The dots use the same inset box and the same SpeedCurveTable.speedToFrac mapping
 * that is handed to drawCurvePath.
 */
package app.slider

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import app.editor.actions.SpeedCurveTable
import app.timeline2.Curve2

class GridLineDrawer(
    private val padding: Float,
    private val topPadding: Float,
    private val lineColor: Color,
    private val pathEffect: PathEffect,
    private val graphPath: Path,
    private val points: Curve2,
    private val graphPaint: Paint,
    private val dotColor: Color,
    private val dotRadius: Float
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val drawableWidth = scope.size.width - padding * 2f
        val drawableHeight = scope.size.height - topPadding * 2f
        // The three lines split the drawable height into quarters: with height 200 and topPadding
        // 20 the drawable height is 160, so the lines fall at y 60, 100 and 140. The middle line
        // has no path effect, while the quarter lines use pathEffect.
        val baselineY = topPadding + drawableHeight * 0.5f
        scope.drawLine(
            color = lineColor,
            start = Offset(padding, baselineY),
            end = Offset(scope.size.width - padding, baselineY),
            strokeWidth = with(scope) { 1.dp.toPx() },
            cap = StrokeCap.Round
        )
        scope.drawLine(
            color = lineColor,
            start = Offset(padding, topPadding + drawableHeight * 0.25f),
            end = Offset(scope.size.width - padding, topPadding + drawableHeight * 0.25f),
            strokeWidth = with(scope) { 1.dp.toPx() },
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        )
        scope.drawLine(
            color = lineColor,
            start = Offset(padding, topPadding + drawableHeight * 0.75f),
            end = Offset(scope.size.width - padding, topPadding + drawableHeight * 0.75f),
            strokeWidth = with(scope) { 1.dp.toPx() },
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        )

        // graphPath is a field that is reused on every call, so drawCurvePath fills it here before
        // the native drawPath below reads it.
        drawCurvePath(
            path = graphPath,
            width = drawableWidth,
            height = drawableHeight,
            points = points.points,
            insetX = padding,
            insetY = topPadding,
            valueProvider = SpeedCurveTable::speedToFrac
        )
        scope.drawContext.canvas.nativeCanvas.drawPath(graphPath, graphPaint)

        // Position maps linearly across the drawable width: with width 300 and padding 10, a point
        // at 0.5 lands at x = 10 + 0.5 × 280 = 150.
        points.points.forEach { point ->
            val x = padding + point.position * drawableWidth
            val y = topPadding +
                SpeedCurveTable.speedToFrac(point.speed) * drawableHeight
            scope.drawCircle(
                color = dotColor,
                radius = dotRadius,
                center = Offset(x, y)
            )
        }
    }
}
