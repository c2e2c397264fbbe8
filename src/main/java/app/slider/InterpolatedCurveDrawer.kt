/*
 * Draws an easing-curve preview by sampling the curve's interpolator into a polyline, then draws
 * the two cubic-Bezier control points as dashed-capable handles ending in dots. Unit coordinates
 * map into a box inset by padding on each side and by top above and below, with y flipped so that
 * 1 sits at the top. The supplied Path is cleared and rebuilt on every call.
 */
package app.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.timeline2.CubicBezierEasing

class InterpolatedCurveDrawer(
    private val padding: Float,
    private val top: Float,
    private val pathHolder: Path,
    private val curve: CubicBezierEasing,
    private val lineColor: Color,
    private val bandColor: Color,
    private val pathEffect: PathEffect?,
    private val dotColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val graphWidth = scope.size.width - padding * 1f * 2f
            val graphHeight = scope.size.height - top * 2f
            val interpolator = curve.interpolator
            val x1 = curve.x1
            val y1 = curve.y1
            val x2 = curve.x2
            val y2 = curve.y2
            // Sample the interpolator at evenly spaced points across the graph
            (pathHolder as AndroidPath).run {
                // Clearing is needed because the same Path is rebuilt on each invocation; without
                // it, segments from earlier frames would pile up.
                reset()
                // 50 segments from 51 samples: moveTo uses t = 0, and the loop covers t = 0.02
                // through 1.0.
                val steps = 50
                moveTo(padding, top + (1f - interpolator.getInterpolation(0f)) * graphHeight)
                for (i in 1..steps) {
                    val t = i.toFloat() / steps
                    // An output of 0 maps to the bottom edge and 1 maps to top; with top 10,
                    // height 200 and value 0.25, y = 10 + 0.75 × 200 = 160.
                    val y = top + (1f - interpolator.getInterpolation(t)) * graphHeight
                    lineTo(padding + graphWidth * t, y)
                }
            }
            scope.drawPath(
                pathHolder,
                lineColor,
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round),
            )
            val bottom = top + graphHeight
            val x1Left = padding + graphWidth * x1
            val y1Top = bottom - y1 * graphHeight
            // The first handle runs from the curve start (0,0) at the bottom-left to the first
            // control point.
            scope.drawLine(
                bandColor,
                Offset(padding, bottom),
                Offset(x1Left, y1Top),
                2.dp.toPx(),
                StrokeCap.Round,
                pathEffect = pathEffect,
            )
            scope.drawCircle(dotColor, 3.dp.toPx(), Offset(x1Left, y1Top))
            val x2Left = padding + graphWidth * x2
            val y2Top = bottom - graphHeight * y2
            // The second handle runs from the curve end (1,1) at the top-right to the second
            // control point.
            scope.drawLine(
                bandColor,
                Offset(padding + graphWidth, top),
                Offset(x2Left, y2Top),
                2.dp.toPx(),
                StrokeCap.Round,
                pathEffect = pathEffect,
            )
            scope.drawCircle(dotColor, 3.dp.toPx(), Offset(x2Left, y2Top))
        }
    }
}
