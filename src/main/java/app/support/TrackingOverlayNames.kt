package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import app.editor.screen.TimelineData
import app.timeline.ClipWindow
import app.timeline.TimelineRangeDrawer
import app.timeline.TimelineViewport
import app.timeline2.TrackedClip
import app.timeline2.VideoClip
import app.tracking.Tracking
import app.tracking.TrackingState
import app.tracking.TrackingWindow
import com.lanvavia.editor.tracking.ui.MotionFilter
import editor.state.PlaybackComponent
import editor.state.SelectionState
import kotlinx.coroutines.flow.StateFlow

// The names TrackingOverlay.kt reads, handed on to the classes that hold them.

/** The editor a timeline belongs to. */
val TimelineData.playback: PlaybackComponent get() = editor

/** The timeline's horizontal scroll. */
val TimelineData.scroll: TimelineScroll get() = TimelineScroll(this)

class TimelineScroll(val timeline: TimelineData) {
    /** The scroll offset in pixels (zero or negative). */
    fun offsetPx(): Float = timeline.offsetPx.floatValue
}

/** The tracking state of the editor's tracking controller. */
fun PlaybackComponent.trackingSource(): StateFlow<TrackingState> = layerController.stateFlow

/** The tracking state holds no window selection, so there is none to clear. */
fun PlaybackComponent.clearWindowSelection() {}

/** The tracking under edit. */
val TrackingState.editingTracking: Tracking? get() = editing

/** Where the running tracking started (source time). */
val TrackingState.trackingStartTime: Long? get() = trackingStartUs

/** The tracking state holds no window selection: none is selected. */
val TrackingState.selectedWindow: TrackingWindow? get() = null

/** The latest value of a state flow, mapped. */
@Composable
fun <T, R> collectAsMappedState(flow: StateFlow<T>, transform: (T) -> R): State<R> {
    val state = flow.collectAsState()
    return remember(state) { derivedStateOf { transform(state.value) } }
}

/** The viewport's active clip. */
fun TimelineViewport.clip(): VideoClip = getActiveClip()

/** The length of the viewport's timeline. */
fun TimelineViewport.durationUs(): Long = getTimeline().durationUs

fun TrackedClip.tracking(): Tracking? = tracking

/** A source time of the clip on the timeline. */
fun VideoClip.toTimelineTime(sourceTime: Long): Long = toTimeline(sourceTime)

val SelectionState.hasTracking: Boolean get() = hasTracking()

/** The window holding a position. */
fun Tracking.windowAt(position: Long): TrackingWindow? = getWindow(position)

/** Calls back for each window from the one holding [from] up to the first starting after [to]. */
fun Tracking.forEachWindow(from: Long, to: Long, action: (TrackingWindow) -> Unit) {
    var window = TreeMapLookup.findAt(windows, from) as TrackingWindow?
        ?: TreeMapLookup.findCeiling(windows, from) as TrackingWindow?
    while (window != null && (window.anchors.firstKey() as Long) <= to) {
        action(window)
        window = TreeMapLookup.findHigher(windows, window.anchors.firstKey() as Long) as TrackingWindow?
    }
}

/**
 * The tracking lane's canvas, on the main track's viewport: [onDraw] runs for each clip in view, with the clip's window, the
 * viewport and the clip (as TimelineDrawer hands each clip to ClipSelectionAction).
 */
@Composable
fun TimelineCanvas(
    timelineData: TimelineData,
    modifier: Modifier,
    onDraw: DrawScope.(entry: ClipWindow, active: TimelineViewport, clip: TrackedClip) -> Unit
) {
    androidx.compose.foundation.Canvas(modifier) {
        val viewport = ClipsCanvas.viewport(timelineData, size)
        val window = viewport.clipWindow
        viewport.getTimeline().forEachInRange(viewport.scrollOffsetUs(), viewport.currentPositionUs()) { item ->
            val clip = item as VideoClip
            // One window serves every clip: it is pointed at this clip before drawing.
            window.updateClip(clip, null)
            onDraw(window, viewport, clip)
            Unit
        }
    }
}

/**
 * One tracking window on a clip (TimelineRangeDrawer): highlighted when it is the selected window
 * and holds the playhead.
 */
fun DrawScope.drawTrackingWindow(
    entry: ClipWindow,
    window: TrackingWindow,
    currentWindow: TrackingWindow?,
    selectedWindow: TrackingWindow?,
    color: Color,
    cornerRadius: CornerRadius,
    iconSize: Size,
    labels: Map<MotionFilter, String>,
    textMeasurer: TextMeasurer,
    verticalIcon: Painter,
    horizontalIcon: Painter,
    allMovementIcon: Painter,
    rotationIcon: Painter,
    scaleIcon: Painter,
    scaleAndRotationIcon: Painter
) {
    val selected = selectedWindow != null && selectedWindow == currentWindow
    TimelineRangeDrawer(
        entry, selectedWindow ?: window, mutableStateOf(selected), this, color, cornerRadius, iconSize,
        LinkedHashMap(labels), textMeasurer, verticalIcon, horizontalIcon, allMovementIcon, rotationIcon,
        scaleIcon, scaleAndRotationIcon
    ).invoke(window)
}
