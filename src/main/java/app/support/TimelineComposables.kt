package app.support

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import app.editor.screen.TimelineData
import app.editor.MotionStateReducer
import app.timeline.ClipScrollHandler
import app.timeline.ClipTrimDrag
import app.timeline.DragReleaseAction
import app.timeline.PlayerControls
import app.timeline.TimelineViewport
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import app.editor.actions.EmitHandler
import editor.state.SelectionState

/** The main track's clip canvas (PlayerControls.Timeline): draws [content] with the viewport of the current scroll and zoom. */
object ClipsCanvas {
    @JvmStatic
    @Composable
    fun ClipsCanvas(timelineData: TimelineData, modifier: Modifier, content: (DrawScope, TimelineViewport) -> Unit) {
        Canvas(modifier) { content(this, viewport(timelineData, size)) }
        TimelineNodes.MainClips(timelineData)
    }

    /** The viewport of the timeline's current scroll and zoom on a canvas of [size] (the tracking lane's too). */
    fun viewport(timelineData: TimelineData, size: androidx.compose.ui.geometry.Size): TimelineViewport {
        val viewport = TimelineViewport()
        val timeline = timelineData.editor.timelineState.flow.value
        viewport.timeline = timeline
        viewport.playbackState = timelineData.editor.playbackState.flow.value
        // The zoom is in px a second; the viewport's scale is px a microsecond.
        viewport.scale = (timelineData.pixelsPerSecond.value as Number).toDouble() / 1_000_000.0
        viewport.scaleRatio = viewport.scale * timeline.durationUs
        viewport.scrollPx = timelineData.offsetPx.floatValue
        viewport.positionUs = size.packedValue
        return viewport
    }
}

/** The selected clip's preview that TimelineTrack shows on the highlighted row while reordering. */
object SelectionPreview {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, timelineData: TimelineData, selection: SelectionState) {
        Box(modifier)
    }
}

/**
 * The keyframe controls on the selected clip's row (TimelineTrack, PlayerControls.Timeline's
 * keyframe layer): on a keyframe, between keyframes, enabled. The controls are the first commit's
 * keyframeControls (InterpolatorEditor.kt), whose three flags are these in this order (add or
 * remove, the graph button's state, the graph button shown).
 */
object ClipControls {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier = Modifier, onKeyframe: Boolean, betweenKeyframes: Boolean, enabled: Boolean, editor: PlaybackComponent) {
        keyframeControls(modifier, onKeyframe, betweenKeyframes, enabled, editor)
    }
}

/**
 * The track area's pointer handling (TimelineTrack): a tap goes to [onTap] (SnapFlingAction kind 0:
 * selects the clip under it); a press held for a long press goes to [onLongPress] (kind 1: picks the
 * clip up) and starts a drag ([onDragStart] told it follows a long press), whose moves go to
 * [onDrag] (DragUpdateHandler: the picked clip follows the pointer across time and layers) and whose
 * release to [onDragEnd] (DragReleaseAction variant 1: the drop); a plain drag starts with
 * [onDragStart] (DragGestureHandler: on the selected clip's edge it starts a trim), its moves trim or
 * scroll and its release ends it the same way. Neither detector tracks a fling velocity: the release
 * hands on zero. [onDragCancel] (material3 n_2 kind 3) is a composable slot, not a callback: a
 * cancelled drag is released where it is.
 */
object TimelineGestures {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun timelineDrag(
        modifier: Modifier = Modifier,
        onDragStart: Function2<*, *, *>,
        onDrag: Function3<*, *, *, *>,
        onDragEnd: Function1<*, *>,
        onDragCancel: Function2<*, *, *>,
        onTap: Function1<*, *>,
        onLongPress: Function1<*, *>,
    ): Modifier {
        val start = onDragStart as (Offset, Boolean) -> Any?
        val move = onDrag as (Offset, Offset, Float) -> Any?
        val release = onDragEnd as (Offset) -> Any?
        val tap = onTap as (Offset) -> Any?
        val pickUp = onLongPress as (Offset) -> Any?
        return modifier
            .pointerInput(onTap, block = PointerInputEventHandler { detectTapGestures(onTap = { tap(it) }) })
            .pointerInput(onDragStart, onDrag, onDragEnd, block = PointerInputEventHandler {
                detectDragGestures(
                    onDragStart = { start(it, false) },
                    onDragEnd = { release(Offset.Zero) },
                    onDragCancel = { release(Offset.Zero) },
                ) { change, dragAmount -> move(change.position, dragAmount, 0f) }
            })
            .pointerInput(onLongPress, onDragStart, onDrag, onDragEnd, block = PointerInputEventHandler {
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        pickUp(it)
                        start(it, true)
                    },
                    onDragEnd = { release(Offset.Zero) },
                    onDragCancel = { release(Offset.Zero) },
                ) { change, dragAmount -> move(change.position, dragAmount, 0f) }
            })
    }
}

/**
 * The full timeline of TimelineAnimatedContent (TrackEditorComposables.timeline):
 * PlayerControls.Timeline under the main track's pointer input. A tap selects the clip under it
 * (selectClipAt). A drag's first down goes to
 * ClipTrimDrag (on a selected clip's start or end handle, in the clip row, it starts that trim);
 * each move goes to MotionStateReducer kind 2 over a ClipScrollHandler (with a trim pending it moves
 * the trimmed edge, else the returned offset scrolls the timeline and the time under the playhead,
 * which stays at the screen's centre, is sought); the release goes to
 * DragReleaseAction variant 0 (commits the trim as one history step). No value is in the first
 * commit for the handle's width or the clip row's height: the pin size (16 dp) and the row's
 * height (Dimens.controlHeight) are taken.
 */
object ClipsTimelineInput {
    @JvmStatic
    @Composable
    fun Timeline(timelineData: TimelineData, modifier: Modifier) {
        val density = LocalDensity.current
        val selection = timelineData.selectionState as MutableState<*>
        val dragOffset = remember { mutableStateOf(Offset.Unspecified) }
        val zooming = remember { mutableStateOf(false) }
        val scroller = remember(timelineData) { ClipScrollHandler(timelineData, zooming, dragOffset, selection, timelineData) }
        val handleWidth = with(density) { 16.dp.toPx() }
        val rowHeight = with(density) { app.editor.ui.Dimens.controlHeight.dp.toPx() }
        val press = remember(timelineData, handleWidth, rowHeight) { ClipTrimDrag(timelineData, handleWidth, rowHeight, selection) }
        val scope = rememberCoroutineScope()
        val release = remember(timelineData, scope) {
            DragReleaseAction(timelineData, scope, dragOffset, selection, zooming, null, DefaultFlingBehavior(), scroller)
        }
        // While no drag holds the timeline, its scroll follows the playhead as it plays or is sought
        // (EmitHandler kind 4).
        LaunchedEffect(timelineData) {
            timelineData.editor.settingsState.flow.collect {
                if (!dragOffset.value.isSpecified) EmitHandler(timelineData, 4).emit((it as PlaybackState).positionUs)
            }
        }
        Box(modifier.pointerInput(timelineData, PointerInputEventHandler {
            detectTapGestures(onTap = { selectClipAt(timelineData, it) })
        }).pointerInput(timelineData, PointerInputEventHandler {
            detectDragGestures(
                onDragStart = { press.invoke(it, false) },
                onDragEnd = { release.invoke(Offset.Zero) },
                onDragCancel = { release.invoke(Offset.Zero) },
            ) { change, dragAmount ->
                val moved = MotionStateReducer(scroller, change.position, Offset(timelineData.offsetPx.floatValue + dragAmount.x, 0f), 1f)
                    .invoke(Unit) as Offset
                if (!(selection.value as SelectionState).hasTrimRange()) {
                    timelineData.offsetPx.floatValue = moved.x
                    // The playhead stays at the screen's centre: the time scrolled under it (the inverse
                    // of toOffsetPx) is sought.
                    val duration = timelineData.editor.timelineState.flow.value.durationUs
                    val pixelsPerSecond = (timelineData.pixelsPerSecond.value as Number).toDouble()
                    if (pixelsPerSecond > 0.0) timelineData.editor.seekTo(Math.round(-moved.x / pixelsPerSecond * 1_000_000.0).coerceIn(0L, duration))
                }
            }
        })) {
            PlayerControls.Timeline(timelineData, currentComposer, 0)
        }
    }

    /**
     * A tap on the main track: the clip under it is selected as a tap on the preview selects the
     * clip under the playhead (playback stops, TimelineController.enableEditing), the playhead first
     * moved to the clip's start when it is outside the clip (as an audio clip's selection moves it).
     */
    private fun selectClipAt(timelineData: TimelineData, position: Offset) {
        val editor = timelineData.editor
        val timeline = editor.timelineState.flow.value
        val width = (timelineData.widthPx.value as Number).toFloat()
        val x = position.x - timelineData.screenWidthPx * 0.5f - timelineData.offsetPx.floatValue
        val timeUs = (x / width * timeline.durationUs).toLong()
        val clip = timeline.clips.map { it as app.timeline2.Clip }.firstOrNull { timeUs >= it.startUs && timeUs < it.endUs } ?: return
        val playback = editor.settingsState.flow.value as editor.state.PlaybackState
        val playheadUs = playback.positionUs
        val inside = playheadUs >= clip.startUs && playheadUs < clip.endUs
        if (playback.activeClip?.id != clip.id) editor.seekTo(if (inside) playheadUs else clip.startUs)
        editor.stop()
        editor.getPlayer().enableEditing()
    }
}
