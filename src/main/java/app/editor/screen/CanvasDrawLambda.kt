/*
 * Draws one of two shapes on a Compose DrawScope, chosen by which constructor built the instance:
 * a speech-bubble outline with an upward arrow, drawn with an Android Paint on the native canvas,
 * or a row of vertical ruler ticks. Each constructor fills only its own mode's fields and sets the
 * rest to zero or null. invoke branches on the variant and force-unwraps only that mode's nullable
 * fields. The bubble Path is cleared and rebuilt on every call, and the ruler mode reads two
 * snapshot states on each call.
 */
package app.editor.screen

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.runtime.State
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * Implements the draw-block function type, so an instance can be passed wherever a DrawScope
 * lambda is expected; its mode cannot change after construction.
 */
class CanvasDrawLambda : ((DrawScope) -> Unit) {
    // 0 draws a rounded bubble with an arrow at the top, 1 draws ruler ticks
    private val variant: Int

    private val bubbleTop: Float
    private val path: Path?
    private val arrowSize: Float
    private val cornerRadius: Float
    private val paint: Paint?

    private val maxBarWidthRatioOfLarge: Float
    private val matchScreenPx: State<*>?
    private val gridBarWidthRatioOfSmall: Float
    private val barNumberStrokeWidth: SnapshotMutableFloatStateImpl?
    private val fifpx: Float

    /**
     * Bubble mode; the caller owns the Path and Paint, and the Path is overwritten on each draw.
     */
    constructor(bubbleTop: Float, path: Path, arrowSize: Float, cornerRadius: Float, paint: Paint) {
        variant = 0
        this.bubbleTop = bubbleTop
        this.path = path
        this.arrowSize = arrowSize
        this.cornerRadius = cornerRadius
        this.paint = paint
        maxBarWidthRatioOfLarge = 0f
        matchScreenPx = null
        gridBarWidthRatioOfSmall = 0f
        barNumberStrokeWidth = null
        fifpx = 0f
    }

    /**
     * Ruler mode; the bubble fields stay at zero or null.
     */
    constructor(
        matchScreenPx: State<*>,
        maxBarWidthRatioOfLarge: Float,
        gridBarWidthRatioOfSmall: Float,
        barNumberStrokeWidth: SnapshotMutableFloatStateImpl,
        fifpx: Float,
    ) {
        variant = 1
        this.matchScreenPx = matchScreenPx
        this.maxBarWidthRatioOfLarge = maxBarWidthRatioOfLarge
        this.gridBarWidthRatioOfSmall = gridBarWidthRatioOfSmall
        this.barNumberStrokeWidth = barNumberStrokeWidth
        this.fifpx = fifpx
        bubbleTop = 0f
        path = null
        arrowSize = 0f
        cornerRadius = 0f
        paint = null
    }

    override fun invoke(scope: DrawScope) {
        when (variant) {
            0 -> {
                val outline = path!!
                val outlinePaint = paint!!
                val width = scope.size.width
                val height = scope.size.height
                // The Path is reused across frames, so without this reset each draw would append
                // to the old outline.
                outline.reset()
                val centerX = width / 2f
                val top = bubbleTop
                // arrow tip, then clockwise around the rounded body
                outline.moveTo(centerX, top)
                val arrow = arrowSize
                val bodyTop = top + arrow
                // Right edge of the arrow, running down at 45 degrees; with width 200, bubbleTop 0
                // and arrowSize 10, the tip is (100,0) and this edge ends at (110,10).
                outline.lineTo(centerX + arrow, bodyTop)
                val radius = cornerRadius
                outline.lineTo(width - radius, bodyTop)
                val diameter = 2 * radius
                val arcLeft = width - diameter
                val arcBottom = bodyTop + diameter
                // Top-right corner: a quarter oval from 270 to 360 degrees, joined to the previous
                // line because forceMoveTo is false; radius 8 gives the oval (184,10)-(200,26),
                // running from (192,10) to (200,18).
                outline.arcTo(arcLeft, bodyTop, width, arcBottom, 270f, 90f, false)
                outline.lineTo(width, height - radius)
                val arcTop = height - diameter
                outline.arcTo(arcLeft, arcTop, width, height, 0f, 90f, false)
                outline.lineTo(radius, height)
                outline.arcTo(0f, arcTop, diameter, height, 90f, 90f, false)
                // This y equals bodyTop + radius, where the top-left corner arc begins.
                outline.lineTo(0f, top + radius + arrow)
                outline.arcTo(0f, bodyTop, diameter, arcBottom, 180f, 90f, false)
                // Ends at the arrow's left base; close() then draws the edge back up to the tip.
                outline.lineTo(centerX - arrow, bodyTop)
                outline.close()
                scope.drawContext.canvas.nativeCanvas.drawPath(outline, outlinePaint)
            }

            else -> {
                val screenHeight = scope.size.height

                // The state value must be a Number; zero or less draws nothing.
                val barSizePx = (matchScreenPx!!.value as Number).toFloat()
                if (barSizePx <= 0f) {
                    return
                }

                // Starts at 10 bars and doubles the count while each bar is wider than the
                // maximum; barSizePx 1000 with a maximum of 60 gives 10 bars of 100, then 20 bars
                // of 50.
                var numberOfBar = 10
                var barSizePxTemp = barSizePx / numberOfBar
                val maxBarWidthPx = maxBarWidthRatioOfLarge

                while (barSizePxTemp > maxBarWidthPx) {
                    numberOfBar = ceil(2f * numberOfBar).toInt()
                    barSizePxTemp = barSizePx / numberOfBar
                }

                val minBarWidthPx = gridBarWidthRatioOfSmall
                // Then halves the count, never below one, while bars are narrower than the
                // minimum; barSizePx 100 with a minimum of 15 goes from 10 bars of 10 to 5 bars of
                // 20.
                while (barSizePxTemp < minBarWidthPx && numberOfBar > 1) {
                    numberOfBar = max(1, floor(numberOfBar / 2f).toInt())
                    barSizePxTemp = barSizePx / numberOfBar
                }

                val strokeWidth = fifpx

                // Ticks start at the horizontal centre shifted by this state's offset, and they
                // extend only to the right.
                val offsetX = barNumberStrokeWidth!!.g() + (scope.size.width * .5f)

                // Draws numberOfBar + 1 main lines, so both ends of the last interval get a line;
                // each runs from the top to half the height.
                repeat(numberOfBar + 1) { i ->
                    val x = offsetX + i * barSizePxTemp

                    val lineColor = Color.White.copy(alpha = .7f)
                    scope.drawLine(
                        color = lineColor,
                        start = Offset(
                            x = x,
                            y = 0f,
                        ),
                        end = Offset(
                            x = x,
                            y = screenHeight * 0.5f,
                        ),
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round,
                    )

                    // nine shorter ticks between two main bars
                    if (i < numberOfBar) {
                        // The last main line gets no sub-ticks, since there is no interval after
                        // it.
                        val subLineCount = 10
                        repeat(subLineCount - 1) { subIdx ->
                            val subIndex = subIdx + 1
                            // Horizontal position at each tenth of a bar; a 50-px bar starting at
                            // x = 0 gets sub-ticks at 5, 10, …, 45, each a quarter of the height
                            // tall.
                            val subY = x + (barSizePxTemp * subIndex / subLineCount.toFloat())
                            scope.drawLine(
                                color = lineColor,
                                start = Offset(
                                    x = subY,
                                    y = 0f,
                                ),
                                end = Offset(
                                    x = subY,
                                    y = screenHeight * 0.25f,
                                ),
                                strokeWidth = strokeWidth,
                                cap = StrokeCap.Round,
                            )
                        }
                    }
                }
            }
        }
    }
}
