/*
 * Draws a labelled cubic-Bezier easing graph. The curve is built as one cubicTo from the
 * bottom-left to the top-right, and then the axis labels, grid, vertical position marker, curve
 * and control handles are painted in that order, so later items cover earlier ones. Unit
 * coordinates map into a box inset by padding and top, with y flipped. The caller's Path is
 * cleared and rebuilt on every draw.
 */
package app.slider

import android.text.TextPaint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import app.timeline2.ClipUtils
import app.timeline2.CubicBezierEasing

class LabeledCurveDrawer(
    private val padding: Float,
    private val top: Float,
    private val pathHolder: Path,
    private val labelGap: Float,
    private val gridColor: Color,
    private val pathEffect: PathEffect?,
    private val markerRatio: Float,
    private val strokeColor: Color,
    private val curve: CubicBezierEasing,
    private val markerRadius: Float,
    private val markerColor: Color,
    private val textPaint: TextPaint,
    private val labelText: String,
    private val rotatedLabelText: String,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val graphWidth = scope.size.width - padding * 2f
            val graphHeight = scope.size.height - top * 2f
            (pathHolder as AndroidPath).run {
                reset()
                moveTo(padding, top + graphHeight)
                // The control-point heights pass through ClipUtils.expCurve before scaling, while
                // the handles and dots drawn further down use the raw y1 and y2.
                cubicTo(
                    padding + graphWidth * curve.x1,
                    top + graphHeight - graphHeight * ClipUtils.expCurve(curve.y1),
                    padding + graphWidth * curve.x2,
                    top + graphHeight - graphHeight * ClipUtils.expCurve(curve.y2),
                    padding + graphWidth,
                    top,
                )
            }
            val canvas = scope.drawContext.canvas.nativeCanvas
            // The baseline sits below the graph by labelGap, plus one text height, plus 4dp, so
            // the glyphs fall beneath the bottom edge.
            canvas.drawText(labelText, padding + graphWidth / 2f, top + graphHeight + labelGap + textPaint.textSize + 4.dp.toPx(), textPaint)
            // Using save with restoreToCount in finally keeps the rotation from carrying over into
            // the grid and curve drawing, even if drawText throws.
            val saved = canvas.save()
            try {
                // Vertical axis label, rotated to read bottom-up
                canvas.rotate(-90f, padding - labelGap - textPaint.textSize + 4.dp.toPx(), top + graphHeight / 2f)
                // The text is anchored at the same point the canvas was rotated around, so the
                // label turns in place to the left of the graph at half its height.
                canvas.drawText(rotatedLabelText, padding - labelGap - textPaint.textSize + 4.dp.toPx(), top + graphHeight / 2f, textPaint)
            } finally {
                canvas.restoreToCount(saved)
            }

            ComposeWidgets.drawGrid(
                scope = scope,
                padding = padding,
                top = top,
                labelGap = labelGap,
                height = graphHeight,
                width = graphWidth,
                color = gridColor,
                pathEffect = pathEffect,
                gridCount = 4,
                true,
            )
            val x = padding + graphWidth * markerRatio
            // The marker sits at markerRatio of the width; for example, 0.5 on a 300px graph with
            // padding 20 gives x = 170. It is drawn before the curve so the curve stays on top.
            scope.drawLine(strokeColor.copy(alpha = 0.7f), Offset(x, top + graphHeight), Offset(x, top), 2.dp.toPx(), cap = StrokeCap.Round)
            scope.drawPath(pathHolder, strokeColor, style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))
            // Bezier control points and their handles
            val p1 = Offset(padding + graphWidth * curve.x1, top + graphHeight - graphHeight * curve.y1)
            val p2 = Offset(padding + graphWidth * curve.x2, top + graphHeight - graphHeight * curve.y2)
            scope.drawLine(strokeColor, Offset(padding, top + graphHeight), p1, 2.dp.toPx(), StrokeCap.Round, pathEffect = pathEffect)
            scope.drawLine(strokeColor, Offset(padding + graphWidth, top), p2, 2.dp.toPx(), StrokeCap.Round, pathEffect = pathEffect)
            // Each control point is a strokeColor disc 2dp larger than a markerColor disc drawn
            // over it, which leaves a 2dp ring.
            scope.drawCircle(strokeColor, markerRadius + 2.dp.toPx(), p1)
            scope.drawCircle(markerColor, markerRadius, p1)
            scope.drawCircle(strokeColor, markerRadius + 2.dp.toPx(), p2)
            scope.drawCircle(markerColor, markerRadius, p2)
        }
    }
}
