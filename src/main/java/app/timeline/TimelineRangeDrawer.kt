/*
 * Draws one tracking window as a range bar on the timeline, as a function invoked once per window.
 * The window's first and last anchor times are cut down to the clip's trim range, mapped to
 * timeline time and then to pixels through the owner's scale. The background, outline, icons and
 * label are drawn more strongly when the window is highlighted. Icons and the label are drawn
 * inside a canvas clip that is saved first and restored in a `finally` block, so a failed draw
 * cannot leave the clip or a translation in place.
 */
package app.timeline

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.UnitsUtil
import app.draw.DrawContextUtil
import app.font.FontWeights
import app.graphics.TintFilter
import app.paint.drawIcon
import app.tracking.TrackingWindow
import kotlin.math.max
import kotlin.math.min

// Draws one tracking window on the timeline: background, outline, transform icons and its label.
class TimelineRangeDrawer(
    val timeline: ClipWindow,
    val selected: TrackingWindow,
    val selectedState: State<Boolean>,
    val drawScope: DrawScope,
    val baseColor: Color,
    val cornerRadius: CornerRadius,
    val iconSize: Size,
    val labels: LinkedHashMap<com.lanvavia.editor.tracking.ui.MotionFilter, String>,
    val textMeasurer: TextMeasurer,
    val startPainter: Painter,
    val endPainter: Painter,
    val centerPainter: Painter,
    val topPainter: Painter,
    val bottomPainter: Painter,
    val bothPainter: Painter
) : (TrackingWindow) -> Unit {

    override fun invoke(window: TrackingWindow) {
        // The cast needs `anchors` to be a `TreeMap`, and `firstKey`/`lastKey` throw on an empty
        // map.
        val keys = window.anchors as java.util.TreeMap<Long, *>
        // The range is narrowed to the trim bounds: anchors at 1000..8000 with trim 0..5000 give
        // 1000..5000.
        val trackJ = max(timeline.trimStartUs, keys.firstKey())
        val trackK = min(timeline.trimEndUs, keys.lastKey())
        val trackRange = LongRange(trackJ, trackK)
        val rtc = timeline.clip
        // The window is highlighted only when three things hold: the playhead's source time lies
        // inside the narrowed range, `selectedState` is true, and this window is the `selected`
        // one.
        val selectedI = rtc.toSource(timeline.owner.playbackState.positionUs) in trackJ..trackRange.last &&
                selectedState.value &&
                window == selected
        val drawJ = timeline.clip.toTimeline(trackJ)
        val drawK = timeline.clip.toTimeline(trackK)
        // Nothing is drawn unless the range starts before the owner's `currentPositionUs`.
        val clippedStart = drawJ < timeline.owner.currentPositionUs
        // Pixel x is timeline time multiplied by `scale`: 2000 at a scale of 0.01 gives 20 px.
        val rawStartX = drawJ.toDouble() * timeline.owner.scale
        val startX = rawStartX.toFloat()
        val endX = (drawK * timeline.owner.scale).toFloat()
        // This rejects windows that lie wholly outside the trim range. For example, anchors at
        // 6000..8000 with a trim end of 5000 give trackJ 6000 and trackK 5000, and 6000 < 5000
        // fails.
        val inTrimBounds = trackK > timeline.trimStartUs && trackJ < timeline.trimEndUs

        if (inTrimBounds && clippedStart) {

            val alphaM = if (selectedI) 0.5f else 0.3f
            val bgColor = baseColor.copy(alpha = alphaM)

            drawScope.drawRoundRect(
                bgColor,
                Offset(startX, 0f),
                Size(endX - startX, drawScope.size.height),
                cornerRadius
            )

            // The stroke is 2 dp when highlighted and 1 dp otherwise.
            val strokeWidth = with(drawScope) { (if (selectedI) 2 else 1).dp.toPx() }
            val alphaN = if (selectedI) 0.5f else 0.1f
            val strokeColor = baseColor.copy(alpha = alphaN)

            // The outline is inset by half the stroke width so it stays inside the background.
            drawScope.drawRoundRect(
                strokeColor,
                Offset(startX + strokeWidth * 0.5f, strokeWidth.times(0.5f)),
                Size(endX - startX - strokeWidth, drawScope.size.height - strokeWidth),
                cornerRadius,
                Stroke(strokeWidth)
            )

            val alphaO = if (selectedI) 0.5f else 0.2f
            val iconBrush = TintFilter(
                5,
                Color.White.copy(alpha = alphaO)
            )

            val rectHeight = drawScope.size.height
            val drawContext = drawScope.drawContext
            val saveSize = drawContext.size
            // The canvas state is saved so that the clip set next is undone by the restore at the
            // end.
            drawContext.canvas.save()
            try {
                drawContext.transform.clipRect(
                    startX,
                    0f,
                    endX,
                    rectHeight,
                    ClipOp.Intersect
                )

                // Icons sit 4 dp in from the range's left edge and from the top.
                val spacingPx = with(drawScope) { 4.dp.toPx() }

                if (window.horizontal || window.vertical) {
                    val moveX = startX + spacingPx
                    val moveY = spacingPx

                    // The translation is reversed in `finally`, so the next icon and the label
                    // start from untranslated coordinates.
                    drawScope.drawContext.transform.translate(moveX, moveY)

                    // Only vertical picks `startPainter`, only horizontal picks `endPainter`, and
                    // both pick `centerPainter`.
                    val painter = when {
                        !window.horizontal -> startPainter
                        !window.vertical -> endPainter
                        else -> centerPainter
                    }

                    try {
                        painter.drawIcon(drawScope, iconSize, iconBrush)
                    } finally {
                        drawScope.drawContext.transform.translate(-moveX, -moveY)
                    }
                }

                if (window.scale || window.rotation) {
                    val moveX = startX + spacingPx
                    // The second icon row sits one icon height below the first.
                    val moveY = spacingPx + iconSize.height

                    drawScope.drawContext.transform.translate(moveX, moveY)

                    // Only rotation picks `topPainter`, only scale picks `bottomPainter`, and both
                    // pick `bothPainter`.
                    val painter = when {
                        !window.scale -> topPainter
                        !window.rotation -> bottomPainter
                        else -> bothPainter
                    }

                    try {
                        painter.drawIcon(drawScope, iconSize, iconBrush)
                    } finally {
                        drawScope.drawContext.transform.translate(-moveX, -moveY)
                    }
                }

                // A filter with no label, or with an empty one, draws no text.
                labels[window.filter]?.takeIf { it.isNotEmpty() }?.let { label ->

                    val alphaP = if (selectedI) 0.5f else 0.2f
                    val textLayout = textMeasurer.measure(

                        label,
                        TextStyle(
                            color = Color.White.copy(alpha = alphaP),
                            fontSize = androidx.compose.ui.unit.TextUnit(UnitsUtil.toSp(14)),
                            fontWeight = FontWeights.LABEL,
                            textAlign = TextAlign.Center
                        )
                    )
                    // Label is vertically centred within the range.
                    drawScope.drawText(
                        textLayout,
                        topLeft = Offset(
                            startX + with(drawScope) { 20.dp.toPx() },
                            (drawScope.size.height - textLayout.size.height) / 2f
                        )
                    )
                }
            } finally {
                // Restoring with the saved size undoes the clip even when a draw above throws.
                DrawContextUtil.restore(drawContext, saveSize)
            }
        }
    }

}
