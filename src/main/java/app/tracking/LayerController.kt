package app.tracking

import android.graphics.Bitmap
import android.os.Bundle
import app.base.BaseViewModel
import app.history.update.UpdateTracking
import app.timeline2.Clip
import app.timeline2.Clip2
import app.timeline2.OverlayTrack
import app.timeline2.TimelineState
import app.root.Tracker
import androidx.compose.foundation.text.selection.l1_2
import app.session.MotionTracker
import com.lanvavia.editor.ui.TrackButtonState
import app.session.TrackingCircle
import app.session.TrackingOverlayView
import app.session.TrackingSelector
import app.state.StateValue
import app.timeline2.Keyframe
import com.lanvavia.editor.dto.TrackerType
import com.lanvavia.editor.tracking.TrackingComponent
import com.lanvavia.editor.tracking.TrackingOperation
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import editor.state.TrackingSettings
import settings.AppSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import editor.state.EmitHandler as TimelineSaver
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import editor.state.ListCollector as LayerListSaver

/**
 * The editor's motion-tracking component (PlaybackComponent.getBannerHost()): the tracking of the
 * active overlay, its editing session and the tracker settings, as one [TrackingState]. The first
 * commit has no body for it; this holds what its callers read and call.
 */
class LayerController(
    @JvmField val component: PlaybackComponent,
) : BaseViewModel<TrackingState>(
    component.componentContext,
    TrackingState(
        null, null, null, false, TrackerType.FEATURES, null, null,
        TrackingComponent.TrackingState.EditingType.NONE, null, null, null, null,
        TrackingComponent.TrackingState.MoveMode.CURRENT,
    ),
    0,
) {
    // The names the callers read the owning editor under.
    @JvmField val edit: PlaybackComponent = component
    @JvmField val editor: PlaybackComponent = component
    @JvmField val parent: PlaybackComponent = component

    /** The player whose position the tracking follows. */
    @JvmField val videoView = component.repository
    @JvmField val positionSource = videoView
    @JvmField val player = videoView

    // The tracking state under the names the callers read it by.
    @JvmField val trackingState: StateValue<TrackingState> = store
    @JvmField val stateFlow: MutableStateFlow<TrackingState> = store.flow

    /** Whether the tracking panel shows. */
    @JvmField val visible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The overlay view the tracking draws on, while one is attached. */
    @JvmField var overlay: TrackingOverlayView? = null

    /** The job that follows the playhead while a tracking is edited. */
    @JvmField var editJob: Job? = null

    /** Frames the overlay let go of, kept for reuse. */
    @JvmField val bitmapCache: BitmapCache = BitmapCache()

    /** The last playhead position the editing session saw, in microseconds. */
    @JvmField var positionUs: Long = 0L

    // The tracking controller's names (l1_2 kinds 16, 26: PlaybackComponent.getTrackingController()).
    @JvmField val screen: PlaybackComponent = component
    @JvmField val view = videoView

    /** The running tracking analysis, while one runs (l1_2 kind 16 starts it). */
    @JvmField var trackingJob: Job? = null

    /** The overlay presenter of an activated tracking (l1_2 kind 26). */
    @JvmField var presenter: TrackingOverlayView? = null

    /** The collector jobs an activated tracking keeps (l1_2 kind 26). */
    @JvmField var jobs: List<Job>? = null

    // The tracking run's names (TrackingStartContinuation.kt, TrackingLoop.kt, FrameExtractTask.kt
    // take this controller as EditorActions).
    @JvmField val project: PlaybackComponent = component
    @JvmField val playback = component.playbackState

    /** The run's trackers, one per tracking point. */
    @JvmField var trackers: List<MotionTracker> = emptyList()

    /** The decoded frames on their way to the trackers, while a run goes on. */
    @JvmField var channel: Channel<PreparedFrame>? = null

    /** The points to track: the overlay presenter's. */
    val motionTracker: TrackingOverlayView? get() = presenter

    /** The job that follows the playhead after a run (TimeChangeHandler resets it). */
    @JvmField var progressJob: Job? = null

    /** How the last run ended short of its end, if it did. */
    @JvmField var processingState: ProcessingState? = null

    val bitmapPool: BitmapCache get() = bitmapCache

    /** Ends the run with [state]. */
    fun stop(state: ProcessingState) {
        processingState = state
        stopTracking()
    }

    /** Releases the run's trackers and clears the loading flag. */
    fun finish() {
        trackers.forEach { it.release() }
        trackers = emptyList()
        onDelayElapsed()
    }

    /** Applies a run's result, as applyOperation does. */
    fun seekTo(startUs: Long, endUs: Long, operation: (Any?) -> Any?, kind: TrackingOperation) =
        applyOperation(startUs, endUs, operation, kind)

    /** Follows the playhead after a run until the player moves elsewhere. */
    suspend fun watchProgress() = poll(this)

    /** Stops following the playhead (the player moved off the run's last frame). */
    fun resetPending() {
        progressJob?.cancel(null)
        progressJob = null
    }

    /** Hands [reducer] (the activated tracking's target, overlay and frame) to the state. */
    fun schedule(reducer: (TrackingState) -> TrackingState) = dispatch(reducer)

    /**
     * Attaches the activated tracking's overlay (selection.l1_2 kind 26). Its points start as one
     * circle a tracker at the centre of the active clip's frame (where kind 26 centres the preview),
     * a tenth of the frame's shorter side in radius (as the overlay sizes a new circle), at the
     * playhead; the tracker sheet (TrackingSettings) then opens to start the tracking from there.
     */
    fun attach(presenter: TrackingOverlayView) {
        attachOverlay(presenter)
        val clip = (component.playbackState.flow.value as PlaybackState).activeClip ?: return
        val positionUs = (videoView.getPositionInMainClipUs().value as Number).toLong()
        val outerScale = (AppSettings.trackingOuterScale.value as Number).toFloat()
        synchronized(presenter.points) {
            presenter.points.clear()
            repeat(store.value.trackerCount) {
                presenter.points.add(TrackingSelector(positionUs, TrackingCircle(clip.width / 2f, clip.height / 2f, minOf(clip.width, clip.height) * 0.1f, outerScale)))
            }
        }
        component.getPlayer().open(TrackingSettings.INSTANCE)
    }

    /** Stops the running analysis (l1_2 kind 16 with a cancel button). */
    fun cancel() {
        trackingJob?.cancel(null)
        trackingJob = null
        stopTracking()
    }

    fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    /** Leaves editing and hides the panel; a running analysis ends where it is (what it tracked is kept). */
    fun dismiss() {
        editJob?.cancel(null)
        editJob = null
        if (trackingJob?.isActive == true) stopTracking()
        setEditing(false)
        setVisible(false)
    }

    fun updateState(reducer: (TrackingState) -> TrackingState) = dispatch(reducer)

    fun attachOverlay(overlay: TrackingOverlayView) {
        this.overlay = overlay
    }

    fun logEvent(name: String) {
        Tracker.firebaseAnalytics.logEvent(name, Bundle())
    }

    fun trackEvent(name: String) = logEvent(name)

    /**
     * Applies [operation] to the tracking over [startUs, endUs]; [kind] names the operation (the
     * undo label). The tracked layer takes the new tracking as one step of the editor's history,
     * which seeks to [endUs] on redo and [startUs] on undo.
     */
    fun applyOperation(startUs: Long, endUs: Long, operation: (Any?) -> Any?, kind: TrackingOperation) {
        val tracking = store.value.tracking ?: return
        val updated = operation(tracking) as Tracking?
        setTracking(this, updated)
        val selected = store.value.overlay ?: return
        // The layer as the timeline holds it now, with its track's index as its layer (UpdateTracking
        // finds the track by it; a layer added to the timeline keeps -1).
        val tracks = (component.timelineState.flow.value as TimelineState).overlays
        for ((index, track) in tracks.withIndex()) {
            val clip = ((track as OverlayTrack).clips as Map<*, *>).values.firstOrNull { (it as Clip).id == selected.id } as Clip2? ?: continue
            val overlay = if (clip.layer == index) clip else Clip2.copyWith(clip, null, 0L, 0L, null, index, null, null, null, null, null, 0x3FF and 0x10.inv())
            component.history().execute(
                UpdateTracking(overlay, 0L, Long.MAX_VALUE, endUs, startUs, updated, overlay.position, kind.labelRes)
            )
            return
        }
    }

    fun applyTracking(startUs: Long, endUs: Long, operation: (Any?) -> Any?, kind: TrackingOperation) =
        applyOperation(startUs, endUs, operation, kind)

    fun track(startUs: Long, endUs: Long, operation: (Any?) -> Any?, kind: TrackingOperation) =
        applyOperation(startUs, endUs, operation, kind)

    /** Starts editing [tracking] (a copy of the stored one) as [type]. */
    fun startEditing(tracking: Tracking, type: TrackingComponent.TrackingState.EditingType) {
        dispatch { TrackingState.copy(it, null, null, null, false, it.trackerType, null, tracking, type, null, null, null, null, it.moveMode, 8191 - 64 - 128) }
        setVisible(true)
    }

    /** Enters editing on the stored tracking, or leaves it. */
    fun setEditing(editing: Boolean) {
        if (editing) {
            val tracking = store.value.tracking ?: return
            startEditing(tracking.deepCopy(), TrackingComponent.TrackingState.EditingType.EDITING)
        } else {
            dispatch {
                TrackingState.copy(it, null, null, null, false, it.trackerType, null, null,
                    TrackingComponent.TrackingState.EditingType.NONE, null, null, null, null, it.moveMode, 8191 - 64 - 128 - 512 - 1024 - 2048)
            }
        }
    }

    /**
     * Marks the playhead as the tracking's start for a tracker of [type] and starts the analysis
     * there, as the track button does (selection.l1_2 kind 16).
     */
    fun startTracking(type: TrackerType) {
        val start = (videoView.getPositionInMainClipUs().value as Number).toLong()
        dispatch { TrackingState.copy(it, null, null, start, false, type, null, null, it.editingType, null, null, null, null, it.moveMode, 8191 - 4 - 16) }
        l1_2(16, TrackButtonState.TRACK, component).invoke()
    }

    /** Ends the run where it is: no more frames reach the trackers (what was tracked is kept). */
    fun stopTracking() {
        channel?.close()
        dispatch { TrackingState.copy(it, null, null, null, false, it.trackerType, null, null, it.editingType, null, null, null, null, it.moveMode, 8191 - 4 - 8) }
    }

    /** Follows the playhead while a tracking is edited (PositionPoller kind 2). */
    fun updatePosition(positionUs: Long) {
        this.positionUs = positionUs
    }

    /** Called when a poll's one-second wait ran out: the loading flag clears. */
    fun onDelayElapsed() {
        dispatch { TrackingState.copy(it, null, null, null, false, it.trackerType, null, null, it.editingType, null, null, null, null, it.moveMode, 8191 - 8) }
    }

    /**
     * Follows the timeline while the component lives (PlaybackComponent launches it): each change
     * after the project's tracks are loaded has its main clips saved (editor.state.EmitHandler,
     * which nothing else starts), and its overlay and audio layers that changed
     * (editor.state.ListCollector kinds 0 / 1, which nothing else starts either: each takes the
     * loaded layers as its baseline).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun observeLayers() = kotlinx.coroutines.coroutineScope {
        val loaded = (component.timelineState.flow as kotlinx.coroutines.flow.Flow<app.timeline2.TimelineState>)
            .dropWhile { it.originalClips.isEmpty() }
        launch { loaded.map { it.overlays as List<Any?> }.distinctUntilChanged().collect(LayerListSaver(kotlin.jvm.internal.Ref.ObjectRef<List<Any?>?>(), component, 0)) }
        launch { loaded.map { it.audios as List<Any?> }.distinctUntilChanged().collect(LayerListSaver(kotlin.jvm.internal.Ref.ObjectRef<List<Any?>?>(), component, 1)) }
        loaded.drop(1).collect(TimelineSaver(component, 1))
    }

    /** Frames the overlay released, handed back by BitmapRestoreAction. */
    class BitmapCache {
        private val free = ArrayList<Bitmap>()

        /** The frames free for reuse (FrameExtractTask takes one of a frame's size). */
        @JvmField val bitmaps: ArrayList<Bitmap> = free

        /** How many frames were made since the cache was last cleared. */
        @JvmField var createdCount: Int = 0

        fun release(bitmap: Bitmap) {
            synchronized(free) { free.add(bitmap) }
        }
    }

    companion object {
        /** Publishes [tracking] as the component's tracking. */
        @JvmStatic
        fun setTracking(controller: LayerController, tracking: Tracking?) {
            controller.dispatch { TrackingState.copy(it, tracking, null, null, false, it.trackerType, null, null, it.editingType, null, null, null, null, it.moveMode, 8191 - 1) }
        }

        /** A copy of [points] with the point at [index] moved by ([dx], [dy]). */
        @JvmStatic
        fun offsetPoints(dx: Float, dy: Float, index: Int, points: List<*>): ArrayList<Any?> {
            val result = ArrayList<Any?>(points)
            val point = result.getOrNull(index) as? Keyframe ?: return result
            result[index] = point.copy(x = point.x + dx, y = point.y + dy)
            return result
        }

        /** Polls the playhead once a frame while the component tracks (PositionPoller kinds 0, 1). */
        @JvmStatic
        suspend fun poll(owner: LayerController) {
            while (true) {
                owner.updatePosition((owner.videoView.getPositionInMainClipUs().value as Number).toLong())
                delay(16L)
            }
        }
    }
}
