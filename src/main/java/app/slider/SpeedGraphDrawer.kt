/*
 * Paints the interactive speed-curve editor: a four-division grid with labels down the left, a
 * playhead line, the curve, a marker for each point, and a value bubble over the hovered point.
 * Curve points, selection and hover are read from State objects while drawing. xScale is a fixed
 * fraction of the drawable width. The native Paths are held as fields and are reset or refilled on
 * every call.
 */
package app.slider

import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import app.editor.actions.SpeedCurveTable
import theme.AccentColor
import app.timeline2.Curve2

class SpeedGraphDrawer(
    private val inset: Float,
    private val topOffset: Float,
    private val labelOffset: Float,
    private val lineColor: Color,
    private val pathEffect: PathEffect,
    private val xScale: Float,
    private val markerColor: Color,
    private val labels: List<String>,
    private val curvePath: Path,
    private val speedState: State<Curve2>,
    private val curvePaint: Paint,
    private val labelPaint: TextPaint,
    private val highlightRadius: Float,
    private val selectedIndex: State<Int?>,
    private val hoverIndex: State<Int?>,
    private val valuePaint: TextPaint,
    private val bubblePath: Path,
    private val bubblePaint: Paint,
    private val bubbleRoundPath: Path,
    private val bubbleRadii: FloatArray
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val availableHeight = scope.size.height
        val drawableHeight = availableHeight - topOffset * 2f
        val drawableWidth = width - inset * 2f
        drawGrid(
            scope = scope,
            inset = inset,
            topOffset = topOffset,
            labelOffset = labelOffset,
            drawableHeight = drawableHeight,
            drawableWidth = drawableWidth,
            lineColor = lineColor,
            pathEffect = pathEffect,
            divisions = 4,
            emphasizeBaseline = false
        )

        // xScale is a fraction of the drawable width, so 0 puts the playhead at the left inset and
        // 1 at width - inset.
        val playheadX = inset + drawableWidth * xScale
        scope.drawLine(
            color = markerColor.copy(alpha = 0.7f),
            start = Offset(playheadX, topOffset + drawableHeight),
            end = Offset(playheadX, topOffset),
            strokeWidth = with(scope) { 2.dp.toPx() },
            cap = StrokeCap.Round
        )

        // Labels are spaced evenly from the top of the drawable area to its bottom; five labels
        // get factors 0, 0.25, 0.5, 0.75 and 1.
        labels.forEachIndexed { index, label ->
            val factor = index / (labels.size - 1f)
            val y = topOffset + factor * drawableHeight
            val fontMetrics = labelPaint.fontMetrics
            // Shifts the baseline so the text's ascent-to-descent box is centred on y; with ascent
            // -20 and descent 5, the baseline is y + 7.5.
            val baseline = y + (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent
            scope.drawContext.canvas.nativeCanvas.drawText(
                label,
                inset - labelOffset - with(scope) { 4.dp.toPx() },
                baseline,
                labelPaint
            )
        }

        val points = speedState.value.points
        drawCurvePath(
            path = curvePath,
            width = drawableWidth,
            height = drawableHeight,
            points = points,
            insetX = inset,
            insetY = topOffset,
            valueProvider = SpeedCurveTable::speedToFrac
        )
        scope.drawContext.canvas.nativeCanvas.drawPath(curvePath, curvePaint)

        points.forEachIndexed { index, point ->
            val x = inset + point.position * drawableWidth
            val y = topOffset +
                SpeedCurveTable.speedToFrac(point.speed) * drawableHeight
            val selectedIdx = selectedIndex.value
            // The translucent halo is drawn before the two marker circles so it sits behind them,
            // at twice the highlight radius.
            if (selectedIdx != null && index == selectedIdx) {
                scope.drawCircle(
                    color = AccentColor.primary.copy(alpha = 0.35f),
                    radius = highlightRadius * 2f,
                    center = Offset(x, y)
                )
            }
            scope.drawCircle(
                color = markerColor,
                radius = with(scope) { 2.dp.toPx() } + highlightRadius,
                center = Offset(x, y)
            )
            // The inner dot takes markerColor when the playhead is within 0.04 of the point's
            // position, and the accent colour otherwise. At position 0.5 the range is 0.46 to
            // 0.54, so xScale 0.53 matches.
            scope.drawCircle(
                color = if (xScale in (point.position - 0.04f)..(point.position + 0.04f)) markerColor else AccentColor.primary,
                radius = highlightRadius,
                center = Offset(x, y)
            )
        }

        // Value bubble with a downward arrow above the hovered point
        hoverIndex.value?.let { index ->
            points.getOrNull(index)?.let { point ->
                val speedValue = point.speed
                // getOrNull above skips the bubble when the hovered index falls outside the
                // current point list.
                val markerX = inset + point.position * drawableWidth
                val markerY = topOffset +
                    SpeedCurveTable.speedToFrac(speedValue) * drawableHeight
                val padding = with(scope) { 8.dp.toPx() }
                val verticalPadding = with(scope) { 6.dp.toPx() }
                val arrowLength = with(scope) { 8.dp.toPx() }
                val arrowHalfWidth = with(scope) { 8.dp.toPx() }
                val arrowOffset = with(scope) { 8.dp.toPx() }
                // String.format without a locale uses the default locale, so the decimal separator
                // can vary; a speed of 1.5 renders as 1.50x in an English locale.
                val label = "%.2fx".format(speedValue)
                val textWidth = valuePaint.measureText(label)
                val textHeight = valuePaint.fontMetrics.descent - valuePaint.fontMetrics.ascent
                val bubbleWidth = textWidth + padding * 2f
                val bubbleHeight = textHeight + verticalPadding * 2f
                val left = markerX - bubbleWidth / 2f
                // The arrow tip sits arrowOffset above the top of the inner dot, and the arrow
                // rises arrowLength to the bubble's bottom edge. With 40 px of text and 8 px
                // padding, the body is 56 px wide and centred on markerX.
                val tipY = markerY - highlightRadius - arrowOffset
                val top = tipY - arrowLength - bubbleHeight
                val bottom = top + bubbleHeight
                // Both bubble paths are reused fields, so they are reset first; otherwise each
                // frame would append to the previous shape.
                bubblePath.reset()
                bubblePath.moveTo(markerX, tipY)
                bubblePath.lineTo(markerX - arrowHalfWidth, bottom)
                bubblePath.lineTo(markerX + arrowHalfWidth, bottom)
                bubblePath.close()

                bubbleRoundPath.reset()
                // Android's addRoundRect with a radii array reads eight values, an x and a y
                // radius for each corner.
                bubbleRoundPath.addRoundRect(
                    left,
                    top,
                    left + bubbleWidth,
                    bottom,
                    bubbleRadii,
                    Path.Direction.CW
                )
                // The union merges the triangle and the rounded rectangle into one outline, so a
                // single fill covers the arrow and the body.
                bubblePath.op(bubbleRoundPath, Path.Op.UNION)

                scope.drawContext.canvas.nativeCanvas.drawPath(bubblePath, bubblePaint)
                // Subtracting ascent puts the top of the text at the top padding line, and textX
                // centres the measured width.
                val textY = top + verticalPadding - valuePaint.fontMetrics.ascent
                val textX = left + bubbleWidth / 2f - textWidth / 2f
                scope.drawContext.canvas.nativeCanvas.drawText(label, textX, textY, valuePaint)
            }
        }
    }
}
