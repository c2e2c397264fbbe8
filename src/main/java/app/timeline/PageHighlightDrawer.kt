/*
 * Draws one frame of the overlay timeline: the visible clips of each track, then the selected
 * clip's bars and marker, then any clip being dragged, then a fading band along the bottom edge.
 * Horizontal positions are microsecond times multiplied by zoom. Row positions are the row index
 * times the summed top and bottom padding, plus spacingState, shifted by the animated scroll value
 * for the rows named by pageIndexState and pageIndexHolder. Each canvas translate is undone by the
 * opposite translate in a finally block, so the transform ends where it started even if drawing
 * throws.
 */
package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.pathcache.ClipPainter
import app.pathcache.MarkerDrawer
import app.pathcache.PlayheadOverlay
import app.support.FormatUtils
import editor.state.ClipStyle
import androidx.compose.runtime.DerivedState as d0_2
import kotlin.math.abs

/**
 * Implementing (DrawScope) -> Unit lets an instance be passed wherever a draw lambda is expected.
 */
class PageHighlightDrawer(
    private val zoom: d0_2<Double>,
    private val pageSpacing: Float,
    private val offsetX: Float,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val offsetY: Float,
    lineColorValue: Long,
    private val canvasSizeState: MutableState<IntSize>,
    private val pageListState: MutableState<TimelineModel>,
    private val pageIndexState: MutableIntState,
    private val scrollState: Animatable<Dp, AnimationVector1D>,
    private val pageIndexHolder: MutableIntState,
    private val activePageState: MutableState<Dp>,
    private val spacingState: MutableFloatState,
    private val highlightStyle: ClipPainter,
    private val labelsState: MutableState<Map<*, *>>,
    private val bordersState: MutableState<Map<*, *>>,
    private val marksState: MutableState<Map<*, *>>,
    private val sizesState: MutableState<Map<*, *>>,
    private val segmentsState: MutableState<Map<*, *>>,
    private val linksState: MutableState<ClipStyle>,
    private val segmentDrawer: MarkerDrawer,
    private val tickDrawer: PlayheadOverlay,
) : (DrawScope) -> Unit {
    /**
     * toULong keeps the Long's bits unchanged, and Color reads those bits as a packed color value.
     */
    private val lineColor = Color(lineColorValue.toULong())

    override fun invoke(scope: DrawScope) = scope.run {
        val durationUs = pageListState.value.durationUs
        // This is the full timeline width in pixels: zoom 0.001 px/us times 10,000,000 us gives
        // 10,000 px.
        val totalDurationUs = zoom.value * durationUs
        // pageSpacing pixels become a microsecond window width: 1,000 px / 0.001 gives 1,000,000
        // us.
        val gapUs = (pageSpacing / zoom.value).toLong()
        // First visible position, derived from the horizontal scroll offset.
        val viewStartUs = if (offsetX < 0) (abs(offsetX.toDouble()) / totalDurationUs * durationUs).toLong() else 0L
        // With offsetX -2,000 and the numbers above, the view runs from 2,000,000 to 3,000,000 us.
        val viewEndUs = viewStartUs + gapUs
        val rowGap = topPadding + bottomPadding
        val dragOverlay = pageListState.value.dragWindowState.value
        // This starts as the selection's target and is replaced by the matching overlay instance
        // if one is drawn.
        var activeOverlay = pageListState.value.selection.activeTarget

        // Everything up to the bottom fade is drawn in coordinates shifted by both offsets.
        drawContext.transform.translate(left = offsetX, top = offsetY)
        try {
            // Extra vertical offset added by the animated rows.
            var y = if (pageIndexState.intValue == -1) {
                // A pageIndexState of -1 shifts every row by the scroll value; a holder of -1
                // shifts every row by the active page minus the scroll value.
                0f + scrollState.value.toPx()
            } else if (-1 == pageIndexHolder.intValue) {
                0f + (activePageState.value - scrollState.value).toPx()
            } else {
                0f
            }

            (pageListState.value.layers as List<app.timeline2.OverlayTrack>).forEachIndexed { index, track ->
                val trackY = index * rowGap + spacingState.floatValue + y
                // trackY is taken before y grows, so the extra shift only reaches rows after the
                // matched one.
                if (index == pageIndexState.intValue) {
                    y += scrollState.value.toPx()
                } else if (index == pageIndexHolder.intValue) {
                    y += (activePageState.value - scrollState.value).toPx()
                }

                // Starting at the last clip at or before the view start draws a clip that begins
                // off-screen but overlaps the view; if there is none, the first later clip is
                // used.
                var position = track.floorPosition(viewStartUs) ?: track.ceilingPosition(viewStartUs)
                val overlays = track.overlaysByPosition as java.util.TreeMap<Long, app.timeline2.Clip>

                // Positions are visited in ascending key order through higherKey and stop once
                // past viewEndUs.
                while (position != null && position <= viewEndUs) {
                    val overlay = overlays[position] ?: continue
                    // The dragged clip is skipped here and drawn last at its drag position.
                    if (overlay.id != dragOverlay?.id) {
                        val isSelected = pageListState.value.selection.activeTarget?.id == overlay.id
                        if (isSelected) activeOverlay = overlay

                        // A clip starting at 2,500,000 us with zoom 0.001 lands at x = 2,500 px.
                        val clipStartX = zoom.value.toFloat() * overlay.startUs
                        val clipWidth = overlay.durationUs.toFloat() * zoom.value.toFloat()

                        drawContext.transform.translate(clipStartX, trackY)
                        try {
                            // Only the selected clip gets its duration printed as text.
                            highlightStyle.drawClip(
                                scope,
                                labelsState.value, bordersState.value, marksState.value,
                                sizesState.value, segmentsState.value, linksState.value,
                                clip = overlay,
                                size = Size(clipWidth, topPadding),
                                text = if (isSelected) FormatUtils.formatDuration(overlay.durationUs) else null
                            )

                            // While editing, every unselected clip is covered by a 90% opaque
                            // line-colored rectangle, widened by one pixel on each side.
                            if (pageListState.value.selection.isEditing() && !isSelected) {
                                drawRect(
                                    color = lineColor.copy(alpha = 0.9f),
                                    topLeft = Offset(-1f, 0f),
                                    size = Size(clipWidth + 2f, topPadding)
                                )
                            }
                        } finally {
                            drawContext.transform.translate(-clipStartX, -trackY)
                        }
                    }
                    position = overlays.higherKey(position)
                }
            }

            val selectedOverlay = activeOverlay
            // Bars and marker are drawn only when nothing is being dragged and a clip is selected.
            if (dragOverlay == null && selectedOverlay != null) {
                val selectedRow = pageListState.value.activeTrackIndex
                // This ignores the scroll shift: row 2 with topPadding 40, bottomPadding 8 and
                // spacing 10 gives 8*2 + 2*40 + 10 = 106.
                val trackY = bottomPadding * selectedRow + selectedRow * topPadding + spacingState.floatValue
                drawContext.transform.translate(0f, trackY)
                try {
                    val clipStart = selectedOverlay.startUs
                    val clipEnd = selectedOverlay.endUs
                    val startX = clipStart.toFloat() * zoom.value.toFloat()
                    val endX = clipEnd.toFloat() * zoom.value.toFloat()
                    tickDrawer.drawBars(
                        drawContext.canvas.nativeCanvas, selectedOverlay, topPadding,
                        pageListState.value.timeScale, zoom.value, tickDrawer.animation.value,
                        startX, endX
                    )
                    // The marker is drawn idle only when the selection is neither editing nor
                    // trimming.
                    val isIdle = !pageListState.value.selection.isEditing() &&
                        !pageListState.value.selection.isTrimming()
                    segmentDrawer.drawMarker(scope, startX, endX, isIdle)
                } finally {
                    drawContext.transform.translate(-0f, -trackY)
                }
            }

            if (dragOverlay != null) {
                // dragRowState is fractional, so the dragged clip can sit between rows: 1.5 * 48 +
                // 10 gives 82.
                val trackY = spacingState.floatValue + pageListState.value.dragRowState.floatValue * rowGap
                // The drag offset is added in microseconds before scaling by zoom.
                val clipX = zoom.value.toFloat() * (dragOverlay.startUs + pageListState.value.dragOffsetState.floatValue)
                val clipWidth = dragOverlay.durationUs.toFloat() * zoom.value.toFloat()
                drawContext.transform.translate(clipX, trackY)
                try {
                    highlightStyle.drawClip(
                        scope,
                        labelsState.value, bordersState.value, marksState.value,
                        sizesState.value, segmentsState.value, linksState.value,
                        clip = dragOverlay,
                        size = Size(clipWidth, topPadding)
                    )
                } finally {
                    drawContext.transform.translate(-clipX, -trackY)
                }
            }
        } finally {
            drawContext.transform.translate(-offsetX, -offsetY)
        }

        // Fade out the bottom edge of the canvas.
        val fadeColor = listOf(lineColor.copy(alpha = 0.01f), lineColor)
        // The fade is drawn after the offsets are undone, so it covers the bottom offsetY pixels
        // of the canvas itself, going from almost transparent to the full line color.
        val totalHeight = canvasSizeState.value.height
        val gradient = Brush.verticalGradient(
            colors = fadeColor,
            startY = totalHeight - offsetY,
            endY = totalHeight.toFloat()
        )
        drawRect(
            gradient,
            topLeft = Offset(0f, totalHeight - offsetY),
            size = Size(canvasSizeState.value.width.toFloat(), offsetY)
        )
    }
}
