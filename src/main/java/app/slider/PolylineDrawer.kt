/*
 * Plots a function of t in 0..1 as a polyline graph, with optional axis labels, a grid, an
 * optional vertical marker and optional scatter points. Every element maps unit coordinates into a
 * box inset by padding horizontally and by top vertically, with y flipped so that 1 is at the top.
 * The supplied Path is cleared and refilled on each draw. The curve, the marker and the points use
 * markerColor, while lineColor is used only for the grid.
 */
package app.slider

import android.graphics.PointF
import android.text.TextPaint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

class PolylineDrawer(
    private val padding: Float,
    private val top: Float,
    private val pathHolder: Path,
    private val valueFunction: (Float) -> Number,
    private val horizontalLabel: String?,
    private val verticalLabel: String?,
    private val labelGap: Float,
    private val lineColor: Color,
    private val pathEffect: PathEffect?,
    private val gridCount: Int,
    private val markerRatio: Float?,
    private val markerColor: Color,
    private val points: List<PointF>?,
    private val textPaint: TextPaint,
    private val pointRadius: Float,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val graphWidth = scope.size.width - padding * 2f
            val graphHeight = scope.size.height - top * 2f
            // Sample the function at evenly spaced points across the graph
            (pathHolder as AndroidPath).run {
                reset()
                // With 70 segments, valueFunction is called 71 times per draw, at t = 0, 1/70, …
                // up to 1, and each Number it returns is converted to Float.
                val steps = 70
                moveTo(padding, top + (1f - valueFunction(0f).toFloat()) * graphHeight)
                for (i in 1..steps) {
                    val t = i.toFloat() / steps
                    // Values are not clamped, so results outside 0..1 plot beyond the box; for
                    // example, 1.2 lands 0.2 × graphHeight above top.
                    val y = top + (1f - valueFunction(t).toFloat()) * graphHeight
                    lineTo(padding + graphWidth * t, y)
                }
            }
            val strokeWidth = 2.dp.toPx()

            // Labels are drawn only when both are given; if either one is null, neither appears.
            if (horizontalLabel != null && verticalLabel != null) {
                val canvas = scope.drawContext.canvas.nativeCanvas
                canvas.drawText(
                    horizontalLabel,
                    padding + graphWidth / 2f,
                    top + graphHeight + labelGap + textPaint.textSize + 4.dp.toPx(),
                    textPaint,
                )
                // The save and restore around the -90 degree rotation let the grid and curve that
                // follow draw unrotated.
                canvas.save()
                canvas.rotate(
                    -90f,
                    padding - labelGap - textPaint.textSize + 4.dp.toPx(),
                    top + graphHeight / 2f,
                )
                canvas.drawText(
                    verticalLabel,
                    padding - labelGap - textPaint.textSize + 4.dp.toPx(),
                    top + graphHeight / 2f,
                    textPaint,
                )
                canvas.restore()
            }
            ComposeWidgets.drawGrid(
                scope = scope,
                padding = padding,
                top = top,
                labelGap = labelGap,
                height = graphHeight,
                width = graphWidth,
                color = lineColor,
                pathEffect = pathEffect,
                gridCount = gridCount,
                true,
            )
            // A null markerRatio skips the marker line; when present, it is drawn before the curve
            // so the curve covers it.
            if (markerRatio != null) {
                val x = padding + graphWidth * markerRatio
                scope.drawLine(markerColor.copy(alpha = 0.7f), start = Offset(x, top + graphHeight), end = Offset(x, top), strokeWidth = strokeWidth, cap = StrokeCap.Round)
            }
            scope.drawPath(
                pathHolder,
                markerColor,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round),
            )
            // Points use the same unit mapping as the curve: (0.5, 0.25) on a 200px-high graph
            // sits at mid-width, 50px above the bottom. pointRadius is read as dp and converted to
            // pixels.
            points?.forEach { p ->
                val x = padding + (graphWidth * p.x)
                val y = top + graphHeight - p.y * graphHeight
                scope.drawCircle(markerColor, pointRadius.dp.toPx(), Offset(x, y))
            }
        }
    }
}
