package app.tracking

import android.os.Bundle
import app.base.BaseViewModel
import app.root.Tracker
import app.session.TrackingOverlayView
import app.video.VideoView
import com.lanvavia.editor.dto.TrackerType
import com.lanvavia.editor.tracking.TrackingComponent
import com.lanvavia.editor.tracking.TrackingOperation
import editor.state.EditorState
import editor.state.PlaybackComponent
import kotlinx.coroutines.Job

/**
 * The editor's motion-tracking panel: the tracking of the selected overlay, the edit in progress
 * on it, and whether the panel shows. The editor (PlaybackComponent) builds one (ComponentFactory
 * kind 2) and hands it out as its banner host.
 */
class LayerController(
    @JvmField val component: PlaybackComponent,
) : BaseViewModel<TrackingState>(
    component,
    TrackingState(
        null, null, null, false, TrackerType.FEATURES, null, null,
        TrackingComponent.TrackingState.EditingType.NONE, null, null, null, null,
        TrackingComponent.TrackingState.MoveMode.CURRENT,
    ),
) {
    // The names the callers read the editor, its video view and the state under.
    @JvmField val parent: PlaybackComponent = component
    @JvmField val edit: PlaybackComponent = component
    @JvmField val videoView: VideoView = component.repository
    @JvmField val positionSource: VideoView = videoView
    @JvmField val player: VideoView = videoView
    @JvmField val trackingState = store
    @JvmField val stateFlow = store.flow

    /** The overlay view that draws the tracking points; null until the screen attaches one. */
    @JvmField var overlay: TrackingOverlayView? = null

    /** The position poller that runs while an edit is open (EditingActionLambda kind 20). */
    @JvmField var editJob: Job? = null

    /** The playhead in the main clip, as the position flow last gave it. */
    @JvmField var positionUs: Long = 0L

    fun attachOverlay(view: TrackingOverlayView?) {
        overlay = view
    }

    /** Shows or hides the tracking panel (the editor state's isTrackingVisible). */
    fun setVisible(visible: Boolean) {
        component.reduce { EditorState.copy(this, null, null, visible, false, 0.0f, 0.0f, 59) }
    }

    /** Closes the panel and drops an edit in progress. */
    fun dismiss() {
        setEditing(false)
        setVisible(false)
    }

    /** Opens an edit on a copy of the tracking, or closes the one in progress. */
    fun setEditing(editing: Boolean) {
        val tracking = store.value.tracking
        if (editing && tracking != null) {
            startEditing(tracking.deepCopy(), TrackingComponent.TrackingState.EditingType.EDITING)
        } else {
            editJob?.cancel(null)
            editJob = null
            reduce {
                TrackingState.copy(this, null, null, null, false, null, null, null,
                    TrackingComponent.TrackingState.EditingType.NONE, null, null, null, null, null, 8191 - 64 - 128)
            }
        }
    }

    fun startEditing(tracking: Tracking?, type: TrackingComponent.TrackingState.EditingType) {
        reduce {
            TrackingState.copy(this, null, null, null, false, null, null, tracking, type,
                null, null, null, null, null, 8191 - 64 - 128)
        }
    }

    /** Starts tracking the overlay with the given tracker from the playhead. */
    fun startTracking(type: TrackerType) {
        val start = component.playbackState.value.positionUs
        reduce {
            TrackingState.copy(this, null, null, start, true, type, null, null, null,
                null, null, null, null, null, 8191 - 4 - 8 - 16)
        }
        logEvent("tracking_start")
    }

    fun stopTracking() {
        reduce {
            TrackingState.copy(this, null, null, null, false, null, null, null, null,
                null, null, null, null, null, 8191 - 4 - 8)
        }
    }

    /**
     * Applies an operation to the tracking over startUs..endUs: transform maps the current
     * tracking (or the edit in progress, for EDIT) to the new one.
     */
    fun applyOperation(startUs: Long, endUs: Long, transform: Function1<Any?, Any?>, operation: TrackingOperation) {
        val current = store.value.tracking ?: return
        val updated = transform.invoke(current) as Tracking?
        reduce {
            TrackingState.copy(this, updated, null, null, false, null, null, null, null,
                null, null, null, null, null, 8191 - 1)
        }
    }

    // The names the callers apply an operation under.
    fun applyTracking(startUs: Long, endUs: Long, transform: Function1<Any?, Any?>, operation: TrackingOperation) =
        applyOperation(startUs, endUs, transform, operation)

    fun track(startUs: Long, endUs: Long, transform: Function1<Any?, Any?>, operation: TrackingOperation) =
        applyOperation(startUs, endUs, transform, operation)

    fun updateState(reducer: (TrackingState) -> TrackingState) {
        reduce(reducer)
    }

    /** The main-clip position the poller hands on (EmitHandler kind 2). */
    fun updatePosition(positionUs: Long) {
        this.positionUs = positionUs
        overlay?.invokeCallback()
    }

    /** Keeps the panel's position in step with the video view's main-clip position. */
    suspend fun observeLayers() {
        videoView.positionInMainClipUs.collect { updatePosition((it as Number).toLong()) }
    }

    /** The poller's one-second tick (PositionPoller's last kind). */
    fun onDelayElapsed() {
        updatePosition(positionUs)
    }

    fun logEvent(name: String) {
        Tracker.firebaseAnalytics.logEvent(name, Bundle())
    }

    fun trackEvent(name: String) = logEvent(name)

    companion object {
        /** One poll of the position (PositionPoller kinds 0 and 1). */
        @JvmStatic
        fun poll(owner: LayerController) {
            owner.updatePosition((owner.videoView.positionInMainClipUs.value as Number).toLong())
        }
    }
}
