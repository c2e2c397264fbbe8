/*
 * Draws a scrolling tick ruler beneath a fixed center marker. The canvas is shifted so that
 * offset.value lands at the horizontal center, and only a window of ticks around the view is
 * drawn. The shift is then undone, and the center line, the boxed labelValue text and the edge
 * fades are drawn unshifted. textBounds is shared scratch space that each getTextBounds call
 * overwrites just before it is read.
 */
package app.ui.ruler

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

private class TickRulerDrawer(
    private val offset: Animatable<Float, *>,
    private val tickHeight: Float,
    private val tickSpacing: Float,
    private val values: List<Float>,
    private val axisColor: Color,
    private val strokeWidth: Float,
    private val valueFormatter: (Float) -> String,
    private val labelValue: Float,
    private val textPaint: Paint,
    private val textBounds: Rect,
    private val labelPadding: Float,
    private val canvasHeight: Float,
    private val fadeColor: Color,
    private val selectedValues: Set<Float>,
    private val selectedValue: Float,
    private val highlightColor: Color,
    private val highlightSize: Float,
    private val tickFormatter: (Float) -> String,
    private val tickPaint: Paint
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val centerXPx = scope.size.width / 2f
        val translatePx = centerXPx - offset.value
        val baselineYPx = scope.size.height - tickHeight
        // Only the ticks that can be visible after translation are drawn
        val startIndex = max(0, ((-translatePx) / tickSpacing).toInt() - 1)
        // Example: spacing 20, width 400, translatePx -300. startIndex is 15 - 1 = 14, and
        // endIndex is 14 + 20 + 3 = 37, capped at values.lastIndex. When values is empty, endIndex
        // is -1 and no tick is drawn.
        val endIndex = min(
            values.lastIndex,
            startIndex + ceil(scope.size.width / tickSpacing).toInt() + 3
        )
        scope.drawContext.transform.translate(translatePx, 0f)
        // The finally block restores the draw scope's transform even if a formatter or draw call
        // throws.
        try {
            for (i in startIndex..endIndex) {
                val xPos = i * tickSpacing
                val value = values[i]
                val isSelected = value in selectedValues
                val heightMultiplier = if (isSelected) 0.9f else 0.6f
                val alpha = if (isSelected) 0.9f else 0.35f
                // Example: with tickHeight 20, a selected tick spans baseline to baseline + 18. An
                // unselected tick spans baseline + 4 to baseline + 16.
                val centerExtra = (tickHeight * (1f - heightMultiplier)) / 2f
                val top = if (isSelected) baselineYPx else baselineYPx + centerExtra
                val bottom = top + tickHeight * heightMultiplier
                // The dot appears only on the selected tick whose value equals selectedValue
                // exactly. It sits above the baseline by half of highlightSize plus half the
                // stroke width.
                if (isSelected && value == selectedValue) {
                    val radius = with(scope) { 2.dp.toPx() }
                    scope.drawCircle(
                        color = highlightColor,
                        radius = radius,
                        center = Offset(xPos, baselineYPx - highlightSize / 2f - strokeWidth / 2f)
                    )
                }
                scope.drawLine(
                    color = highlightColor.copy(alpha = alpha),
                    start = Offset(xPos, top),
                    end = Offset(xPos, bottom),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )
                if (isSelected) {
                    // Only selected ticks get a label. Subtracting the text's exact center from
                    // half of canvasHeight centers the label vertically.
                    val tickLabel = tickFormatter(value)
                    tickPaint.getTextBounds(tickLabel, 0, tickLabel.length, textBounds)
                    scope.drawContext.canvas.nativeCanvas.drawText(
                        tickLabel,
                        xPos,
                        canvasHeight / 2f - textBounds.exactCenterY(),
                        tickPaint,
                    )
                }
            }
        } finally {
            scope.drawContext.transform.translate(-translatePx, -0f)
        }
        val centerLineStart = Offset(centerXPx, baselineYPx)
        val centerLineEnd = Offset(centerXPx, scope.size.height)
        scope.drawLine(
            color = axisColor,
            start = centerLineStart,
            end = centerLineEnd,
            strokeWidth = strokeWidth * 1.8f,
            cap = StrokeCap.Round
        )
        val labelText = valueFormatter(labelValue)
        textPaint.getTextBounds(labelText, 0, labelText.length, textBounds)
        // The box is centered on centerXPx and padded by labelPadding on each side. The text is
        // drawn at centerXPx itself, so textPaint's alignment decides whether the text lines up
        // with the box.
        val labelX = centerXPx - textBounds.width() / 2f
        val labelPaddingX = labelPadding
        val labelTextX = labelX - labelPaddingX
        val labelWidth = textBounds.width() + labelPaddingX * 2
        val corner = with(scope) { 4.dp.toPx() }
        scope.drawRoundRect(
            color = axisColor,
            topLeft = Offset(labelTextX, 0f),
            size = Size(labelWidth, canvasHeight),
            cornerRadius = CornerRadius(corner, corner)
        )
        scope.drawContext.canvas.nativeCanvas.drawText(
            labelText,
            centerXPx,
            canvasHeight / 2f - textBounds.exactCenterY(),
            textPaint
        )
        // Each fade covers half the width, running from fadeColor at the outer edge to transparent
        // at the center. The fades extend twice the stroke width below the canvas height.
        val fadeWidth = scope.size.width * 0.5f
        scope.drawRect(
            brush = Brush.linearGradient(
                listOf(fadeColor, fadeColor.copy(alpha = 0f)),
                start = Offset(0f, 0f),
                end = Offset(fadeWidth, 0f)
            ),
            size = Size(fadeWidth, scope.size.height + strokeWidth * 2f)
        )
        scope.drawRect(
            brush = Brush.linearGradient(
                listOf(fadeColor.copy(alpha = 0f), fadeColor),
                start = Offset(fadeWidth, 0f),
                end = Offset(scope.size.width, 0f)
            ),
            topLeft = Offset(fadeWidth, 0f),
            size = Size(fadeWidth, scope.size.height + strokeWidth * 2f)
        )
    }
}
