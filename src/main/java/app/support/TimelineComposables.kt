package app.support

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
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
import editor.state.SelectionState

/** The main track's clip canvas (PlayerControls.Timeline): draws [content] with the viewport of the current scroll and zoom. */
object ClipsCanvas {
    @JvmStatic
    @Composable
    fun ClipsCanvas(timelineData: TimelineData, modifier: Modifier, content: (DrawScope, TimelineViewport) -> Unit) {
        Canvas(modifier) {
            val viewport = TimelineViewport()
            val timeline = timelineData.editor.timelineState.flow.value
            viewport.timeline = timeline
            viewport.playbackState = timelineData.editor.playbackState.flow.value
            // The zoom is in px a second; the viewport's scale is px a microsecond.
            viewport.scale = (timelineData.pixelsPerSecond.value as Number).toDouble() / 1_000_000.0
            viewport.scaleRatio = viewport.scale * timeline.durationUs
            viewport.scrollPx = timelineData.offsetPx.floatValue
            viewport.positionUs = size.packedValue
            content(this, viewport)
        }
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

/** The keyframe controls on the selected clip's row (TimelineTrack): on a keyframe, between keyframes, enabled. */
object ClipControls {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier = Modifier, onKeyframe: Boolean, betweenKeyframes: Boolean, enabled: Boolean, editor: PlaybackComponent) {
        Box(modifier)
    }
}

/**
 * The track area's pointer handling (TimelineTrack): the tap/drag-start, drag, drag-end and cancel
 * handlers and the two pointer callbacks, kept on the node as its pointer input.
 */
object TimelineGestures {
    @JvmStatic
    @Composable
    fun timelineDrag(
        modifier: Modifier = Modifier,
        onDragStart: Function2<*, *, *>,
        onDrag: Function3<*, *, *, *>,
        onDragEnd: Function1<*, *>,
        onDragCancel: Function2<*, *, *>,
        onTap: Function1<*, *>,
        onLongPress: Function1<*, *>,
    ): Modifier = modifier.pointerInput(onDragStart, onDrag, onDragEnd, onDragCancel, onTap, onLongPress, block = PointerInputEventHandler { })
}

/**
 * The full timeline of TimelineAnimatedContent (TrackEditorComposables.timeline):
 * PlayerControls.Timeline under the main track's pointer input. A drag's first down goes to
 * ClipTrimDrag (on a selected clip's start or end handle, in the clip row, it starts that trim);
 * each move goes to MotionStateReducer kind 2 over a ClipScrollHandler (with a trim pending it moves
 * the trimmed edge, else the returned offset scrolls the timeline); the release goes to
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
        Box(modifier.pointerInput(timelineData, PointerInputEventHandler {
            detectDragGestures(
                onDragStart = { press.invoke(it, false) },
                onDragEnd = { release.invoke(Offset.Zero) },
                onDragCancel = { release.invoke(Offset.Zero) },
            ) { change, dragAmount ->
                val moved = MotionStateReducer(scroller, change.position, Offset(timelineData.offsetPx.floatValue + dragAmount.x, 0f), 1f)
                    .invoke(Unit) as Offset
                if (!(selection.value as SelectionState).hasTrimRange()) timelineData.offsetPx.floatValue = moved.x
            }
        })) {
            PlayerControls.Timeline(timelineData, currentComposer, 0)
        }
    }
}
