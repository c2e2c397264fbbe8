package app.support

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import app.editor.screen.TimelineData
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
            viewport.scale = (timelineData.pixelsPerSecond.value as Number).toDouble()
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
