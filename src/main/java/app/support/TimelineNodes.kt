package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.editor.screen.TimelineData
import app.timeline.ClipsTimelineState
import app.timeline2.AudioClip
import app.timeline2.Clip
import app.timeline2.ImageClip
import app.timeline2.OverlayTrack
import app.timeline2.StickerClip
import app.timeline2.TextClip
import editor.state.PlaybackState
import editor.state.SelectionState
import kotlin.math.roundToInt

/**
 * Nodes for what the two timelines draw on their canvases: the main track's clips, the layers and
 * their clips, and the selected clip's trim handles. Each is placed where the pointer handlers
 * around it look for that thing (window px: the timeline's origin at the screen's centre moved by
 * the scroll; the main track's row at the top; layer rows a row pitch apart from the track scroll),
 * so a finger pressed on one lands on what is drawn there (a trim handle's press point is the clip's
 * edge); its description names it (a text layer's clip by its text). They draw nothing and handle no
 * input themselves.
 */
object TimelineNodes {
    @Composable
    private fun Placed(name: String, x: Float, y: Float, width: Float, height: Float, content: @Composable () -> Unit = {}) {
        val density = LocalDensity.current
        Box(Modifier.offset { IntOffset(x.roundToInt(), y.roundToInt()) }
            .size(with(density) { width.toDp() }, with(density) { height.toDp() })
            .semantics { contentDescription = name }) { content() }
    }

    /** The main track's clips ("clip 1"...), and the selected one's "start handle" and "end handle". */
    @JvmStatic
    @Composable
    fun MainClips(timelineData: TimelineData) {
        val editor = timelineData.editor
        val timeline by editor.timelineState.flow.collectAsState()
        val playback by editor.settingsState.flow.collectAsState()
        val selection = timelineData.selectionState.value as SelectionState
        val width = (timelineData.widthPx.value as Number).toFloat()
        val originX = timelineData.screenWidthPx * 0.5f + timelineData.offsetPx.floatValue
        val density = LocalDensity.current
        val rowHeight = with(density) { app.editor.ui.Dimens.controlHeight.dp.toPx() }
        val handleWidth = with(density) { 16.dp.toPx() }
        if (timeline.durationUs <= 0L) return
        timeline.clips.forEachIndexed { index, clip ->
            clip as Clip
            val startX = originX + clip.startUs.toFloat() / timeline.durationUs * width
            val endX = originX + clip.endUs.toFloat() / timeline.durationUs * width
            Placed("clip ${index + 1}", startX, 0f, endX - startX, rowHeight)
            if (selection.isClipSelected && (playback as PlaybackState).activeClip?.id == clip.id) {
                Placed("start handle", startX - handleWidth / 2, 0f, handleWidth, rowHeight)
                Placed("end handle", endX - handleWidth / 2, 0f, handleWidth, rowHeight)
            }
        }
    }

    /**
     * The layer rows ("layer 1"...) of the overlay and audio timeline and their clips (a text by its
     * text, "sticker", "image", "audio", else "overlay"); the dragged clip where it is dragged to; the
     * selected clip's "start handle" and "end handle" ([handleWidth] wide, as DragGestureHandler
     * looks for them).
     */
    @JvmStatic
    @Composable
    fun LayerClips(
        timelineState: State<ClipsTimelineState>,
        timelineData: TimelineData,
        pixelsPerUs: State<*>,
        trackScroll: MutableFloatState,
        rowHeightPx: Float,
        gapPx: Float,
        handleWidth: Float,
        dragRow: State<*>,
        strip: androidx.compose.animation.core.Animatable<*, *>,
    ) {
        val state = timelineState.value
        // Rows below the drag row sit lower by the strip opened under it (TimelineTrack.computeCueIndex).
        val openRow = (dragRow.value as Number).toInt()
        val stripPx = with(LocalDensity.current) { (strip.value as androidx.compose.ui.unit.Dp).toPx() }
        val shifted = openRow != -2 && state.insertRow.intValue == -2
        val zoom = (pixelsPerUs.value as Number).toFloat()
        val originX = timelineData.viewportWidth * 0.5f + timelineData.scrollOffset.floatValue
        val dragged = state.dragWindowState.value
        val active = state.selection.activeTarget
        state.tracks.forEachIndexed { row, track ->
            val top = trackScroll.floatValue + row * (rowHeightPx + gapPx) + if (shifted && row > openRow) stripPx else 0f
            Placed("layer ${row + 1}", 0f, top, timelineData.viewportWidth, rowHeightPx) {
                for (item in (track as OverlayTrack).clips.values) {
                    val clip = item as Clip
                    val name = when (clip) {
                        is TextClip -> clip.text.ifEmpty { "text" }
                        is StickerClip -> "sticker"
                        is ImageClip -> "image"
                        is AudioClip -> "audio"
                        else -> "overlay"
                    }
                    val moved = dragged?.id == clip.id
                    val startX = originX + (clip.startUs + if (moved) state.dragOffsetUs.longValue else 0L) * zoom
                    val endX = startX + (clip.endUs - clip.startUs) * zoom
                    // Inside its layer's node: y from the layer's top.
                    val y = if (moved) (state.dragLayer.intValue - row) * (rowHeightPx + gapPx) else 0f
                    Placed(name, startX, y, endX - startX, rowHeightPx)
                    if (active?.id == clip.id && !moved) {
                        Placed("start handle", startX - handleWidth / 2, y, handleWidth, rowHeightPx)
                        Placed("end handle", endX - handleWidth / 2, y, handleWidth, rowHeightPx)
                    }
                }
            }
        }
    }
}
