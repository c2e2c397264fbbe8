/*
 * Draws a scrolling ruler and, being a (DrawScope) -> Unit, serves directly as a canvas draw
 * block. Each call shifts the canvas so the animated scroll offset sits at the horizontal centre,
 * draws only the ticks on screen, and removes the shift. It then draws a fixed centre marker and
 * maps the same offset through SteppedSlider.positionToValue and valueMapper to an optional label
 * over a fade at the right edge.
 */
package app.ui.ruler

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.support.SteppedSlider
import kotlin.math.ceil
import kotlin.math.floor

class RulerDrawer(
    val scrollPx: Animatable<Float, *>,
    val stepWidthPx: Float,
    val totalSteps: Int,
    tickColorValue: Long,
    val majorTickStroke: Float,
    val canvasHeight: Float,
    val valueMapper: (Float) -> Float,
    val labelFormatter: ((Float) -> String?)?,
    val labelPaint: Paint,
    val labelBounds: Rect,
    baselineColorValue: Long,
    val majorStepEvery: Int,
    val minorTickFraction: Float,
    tickColorVariantValue: Long,
    val snapSpec: ClosedFloatingPointRange<Float>,
    val gradientStartPct: Float,
) : (DrawScope) -> Unit {
    // The colours come packed as longs: SteppedSlider (Java) cannot pass a Color.
    val tickColor: Color = Color(tickColorValue.toULong())
    val baselineColor: Color = Color(baselineColorValue.toULong())
    val tickColorVariant: Color = Color(tickColorVariantValue.toULong())

    override fun invoke(scope: DrawScope) {
        val centerXPx = scope.size.width / 2f
        val currentCenterPx = scrollPx.value
        val translationPx = centerXPx - currentCenterPx

        // Tick i sits at i * stepWidthPx + centerXPx - scroll. Solving 0 <= x <= width and
        // clamping to 0..totalSteps-1 gives the visible range. With width 400, scroll 1000 and
        // step 20 (translation -800) that is ticks 40 to 60, and tick 50 sits at x 200.
        val visibleStart = ceil(-translationPx / stepWidthPx).toInt().coerceAtLeast(0)
        val visibleEnd =
            floor((scope.size.width - translationPx) / stepWidthPx).toInt().coerceAtMost(totalSteps - 1)

        // The finally block removes this shift even if drawing throws, so the centre marker and
        // the label below use unshifted coordinates.
        scope.drawContext.transform.translate(left = translationPx, top = 0f)
        try {
            if (visibleEnd >= visibleStart) {
                // Half a stroke is kept free at top and bottom because round caps reach half a
                // stroke past each end.
                val tickYTop = majorTickStroke / 2f
                val tickHeightFull = (canvasHeight - tickYTop * 2f).coerceAtLeast(0f)

                (visibleStart..visibleEnd).forEach { index ->
                    val tickXPosition = index * stepWidthPx
                    // majorStepEvery must be non-zero or the modulo throws. With 5, ticks 40, 45
                    // and 50 are full height at alpha 0.9, and the rest are minorTickFraction of
                    // that height at alpha 0.35.
                    val isMajor = (index % majorStepEvery == 0)
                    val fraction = if (isMajor) 1f else minorTickFraction
                    val alpha = if (isMajor) 0.9f else 0.35f

                    val centerY = canvasHeight / 2f
                    // With height 40 and stroke 4 the full span is 36, so a 0.5 minor tick has
                    // halfHeight 9 and runs from 11 to 29.
                    val halfHeight = (tickHeightFull * fraction) / 2f
                    val top = (centerY - halfHeight).coerceAtLeast(tickYTop)
                    val bottom = (centerY + halfHeight).coerceAtMost(canvasHeight - tickYTop)

                    scope.drawLine(
                        color = tickColorVariant.copy(alpha = alpha),
                        start = Offset(tickXPosition, top),
                        end = Offset(tickXPosition, bottom),
                        strokeWidth = majorTickStroke,
                        cap = StrokeCap.Round,
                    )
                }
            }
        } finally {
            scope.drawContext.transform.translate(left = -translationPx, top = -0f)
        }

        scope.drawLine(
            color = tickColor,
            start = Offset(centerXPx, majorTickStroke),
            end = Offset(centerXPx, canvasHeight - majorTickStroke),
            strokeWidth = majorTickStroke * 1.8f,
            cap = StrokeCap.Round,
        )

        val currentScrollPx = scrollPx.value
        val positionFloat =
            SteppedSlider.positionToValue(
                snapSpec,
                stepWidthPx,
                gradientStartPct,
                currentScrollPx,
            )
        val valueReal = valueMapper(positionFloat)
        // No label and no edge fade are drawn when labelFormatter is null or returns null for this
        // value.
        labelFormatter?.invoke(valueReal)?.let { labelText ->
            labelPaint.getTextBounds(labelText, 0, labelText.length, labelBounds)
            val labelWidth = labelBounds.width().toFloat()
            val labelHeight = labelBounds.height().toFloat()
            val labelX = scope.size.width - labelWidth
            val labelY = (scope.size.height - labelHeight) / 2f

            val rightGradientColors =
                listOf(
                    0.0f to baselineColor.copy(alpha = 0.0f),
                    0.25f to baselineColor,
                    1.0f to baselineColor,
                )
            // Covers the rightmost 20% of the width. With width 400 the rect spans 320 to 400, is
            // transparent at 320 and is opaque baselineColor from 340 onward, a quarter of the way
            // in.
            val rightGradientBrush =
                androidx.compose.ui.graphics.Brush
                    .linearGradient(
                        colorStops = *rightGradientColors.toTypedArray(),
                        start = Offset(scope.size.width * (1f - 0.2f / 1f), 0f),
                        end = Offset(scope.size.width, 0f),
                    )
            scope.drawRect(
                brush = rightGradientBrush,
                topLeft = Offset(scope.size.width * (1f - 0.2f / 1f), 0f),
                size = Size(scope.size.width * 0.2f, scope.size.height),
            )

            // The y is a baseline. Height / 2 minus the bounds' exact centre, which is measured
            // from the baseline, puts the text's middle on the canvas middle. The x is the
            // midpoint of the last labelWidth pixels, and labelPaint's alignment decides how the
            // text sits around it.
            scope.drawContext.canvas.nativeCanvas.drawText(
                labelText,
                labelX + labelWidth / 2f,
                labelY + labelHeight / 2f - labelBounds.exactCenterY(),
                labelPaint,
            )
        }
    }
}
