package app.tracking

import android.util.Size
import app.session.TrackingCircle
import app.session.TrackingSelector
import app.timeline2.Keyframe
import app.timeline2.VideoClip
import com.lanvavia.editor.dto.Resolution
import editor.state.PlaybackComponent
import java.util.TreeMap

// The names the tracking run (TrackingStartContinuation.kt, TrackingLoop.kt, FrameExtractTask.kt)
// reads the first commit's tracking classes under.

/** The tracking controller under the name the tracking run takes it by: one class, LayerController. */
typealias EditorActions = LayerController

/** A decoded frame on its way to the trackers. */
typealias TrackFrame = PreparedFrame

/** How a tracking run ended short of its end (LayerController.stop). */
enum class ProcessingState {
    StartFailed,
    PlaybackEnded,
}

/** Splits a tracking's windows at a position (Tracking.splitWindow, both halves kept). */
object TrackingWindows {
    fun splitAt(windows: TreeMap<Long, TrackingWindow>, positionUs: Long) =
        Tracking.splitWindow(windows, positionUs, false, false)
}

/** Pauses the player before the frames are read. */
suspend fun PlaybackComponent.prepare() = timelineController.pause()

// TrackingState: the dual-tracker setting gives one tracker per circle; the stored tracking.
val TrackingState.trackerCount: Int get() = passCount
val TrackingState.trackerOptions get() = trackerSettings
val TrackingState.windows: Tracking? get() = tracking

/** No first-commit file sets an end marker on a tracking: the clip's end bounds the run. */
val TrackingState.endMarker: VideoClip? get() = null
fun VideoClip.timeUs(): Long = positionUs

@Suppress("UNCHECKED_CAST")
val Tracking.windowMap: TreeMap<Long, TrackingWindow> get() = windows as TreeMap<Long, TrackingWindow>
val Tracking.trackingTargets: Boolean get() = stabilize

fun Tracking.copy(width: Int = this.width, height: Int = this.height, windowMap: TreeMap<Long, TrackingWindow> = this.windowMap) =
    Tracking.copy(this, width, height, windowMap, 0)

// VideoClip: clip time and timeline time.
fun VideoClip.positionUs(timelineUs: Long): Long = toSourceUs(timelineUs)
fun VideoClip.toTimeline(clipUs: Long): Long = toTimelineUs(clipUs)
fun VideoClip.clipToTimelineUs(clipUs: Long): Long = toTimelineUs(clipUs)
val VideoClip.widthPx: Int get() = width
val VideoClip.heightPx: Int get() = height

fun Resolution.scaledSize(width: Int, height: Int): Size = sizeFor(width, height)

/** The presenter's tracking points. */
val app.session.TrackingOverlayView.circles: List<TrackingSelector> get() = points

// A tracking point: its position in the clip and its circle.
val TrackingSelector.id: Long get() = positionInClipUs
val TrackingSelector.shape: TrackingCircle get() = circle
val TrackingSelector.frames: TrackingCircle get() = circle
val TrackingSelector.provenance: Long get() = positionInClipUs

fun TrackingSelector(provenance: Long, frames: TrackingCircle): TrackingSelector = TrackingSelector(provenance, frames)

/** A position keyframe from the point's fractions of the frame. */
fun Keyframe(lat: Float, lng: Float): Keyframe = Keyframe(lat, lng)

/** A window of tracked anchors; two points give scale and rotation too. */
fun TrackingWindow(
    anchors: TreeMap<Long, *>,
    width: Int,
    height: Int,
    trackingTargets: Boolean,
    dualTracking: Boolean,
    subjectSegmentation: Boolean,
): TrackingWindow = TrackingWindow(anchors, width, height, trackingTargets, dualTracking, subjectSegmentation, 0)

/** The window of the anchors tracked so far, drawn while the run goes on. */
fun TrackingOverlay(trackingTasks: TreeMap<Long, *>, videoWidthPx: Int, videoHeightPx: Int, shouldShowAllRectangles: Boolean): TrackingWindow =
    TrackingWindow(trackingTasks, videoWidthPx, videoHeightPx, shouldShowAllRectangles, false, false, 0)

fun WindowMatrices(videoWidthPx: Int, videoHeightPx: Int, keyframes: TreeMap<Long, *>, shouldDisplayRectangle: Boolean): WindowMatrices =
    Matrices(videoWidthPx, videoHeightPx, keyframes, shouldDisplayRectangle)

private typealias Matrices = WindowMatrices

val Tracking.showRectangles: Boolean get() = stabilize

/** Reads a clip's frames from [startUs] into [channel] up to [endUs] (FrameExtractTask). */
object VisualClipMapper {
    suspend fun run(
        resolution: Resolution?,
        clip: VideoClip,
        startUs: Long,
        channel: kotlinx.coroutines.channels.Channel<PreparedFrame>,
        owner: LayerController,
        endUs: Long,
    ) = FrameExtractTask(resolution, clip, startUs, channel, owner, endUs)()
}

/** The playback events a tracking run posts to (TrackingLoop: the tracked frame's time). */
fun app.state.StateValue<*>.events(): kotlinx.coroutines.flow.MutableSharedFlow<Any> = events
fun kotlinx.coroutines.flow.MutableSharedFlow<Any>.post(event: Any) = tryEmit(event)
