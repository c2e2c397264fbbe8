/*
 * Handles the end of a timeline drag, plus three helpers: session-start logging, waveform storage
 * and drag detection. When run as a suspend function, the class replays its constructor values
 * into dropDraggedItem. That method first flings the overscroll effect, then turns the shared
 * OverlayDragState into a reorder command in the editor history, and finally resets that state to
 * its unset markers. logSessionStart gathers the data collection state of each subscriber into a
 * SessionEvent and sends it. storeWaveform writes into the waveforms view model under its mutex,
 * and detectDrags runs a gesture loop that reports cancellation on the node's channel.
 */
package app.timeline

import android.util.Log
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import app.gestures.DragDeltaCallback as b0_2
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.bitmap2.WaveformsUpdate
import app.bitmap2.WaveformsViewModel
import app.callbacks.DragStartCallback
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import app.editor.screen.TimelineData
import app.gestures.DragCallback
import app.gestures.DragCancelled
import app.gestures.DragGestureLoop
import app.gestures.DragNode
import app.gestures.awaitGestures
import app.handlers.DragHandler
import app.history.update.ReorderAudio
import app.history.update.ReorderOverlay
import com.google.firebase.sessions.DataCollectionStatus
import com.google.firebase.sessions.InstallationId
import com.google.firebase.sessions.SessionInfo
import com.google.firebase.sessions.SessionEvents
import com.google.firebase.sessions.SessionFirelogPublisherImpl
import com.google.firebase.sessions.SessionDetails
import com.google.firebase.sessions.SessionEvent
import app.timeline2.AudioClip
import app.timeline2.OverlayClip
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.sessions.DataCollectionState
import com.google.firebase.sessions.api.SessionSubscriber
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

class OverlayTask(
    private val overscroll: OverscrollEffect?,
    private val releaseOffset: Offset,
    private val flingBehavior: FlingBehavior,
    private val scroller: DropTarget,
    private val timelineState: MutableState<OverlayDragState>,
    private val dragLayer: IntState,
    private val timeline: TimelineData,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /** The drop DragReleaseAction launches on release. */
    override suspend fun invoke(scope: CoroutineScope) =
        dropDraggedItem(overscroll, releaseOffset, flingBehavior, scroller, timelineState, dragLayer, timeline)

    /**
     * Reads the dragged item, layers and drop time from dragState, executes one history command
     * chosen by the item's type, and clears dragState after a 100 ms delay.
     */
    suspend fun dropDraggedItem(
        flingHandler: OverscrollEffect?,
        dropOffset: Offset,
        scrollController: FlingBehavior,
        dropTarget: DropTarget,
        dragState: MutableState<OverlayDragState>,
        layerCount: IntState,
        timelineData: TimelineData,
    ) {
        if (flingHandler != null) {
            // Only the vertical part of the release offset is flung; x is forced to 0.
            flingHandler.fling(Offset(0f, dropOffset.y), OverlayFlingBlock(scrollController, dropTarget, null))
        }
        val value = dragState.value.draggedItem.value
        val editor = timelineData.editor
        // With no dragged item the method returns here, after the fling, and leaves dragState
        // untouched.
        val item = value ?: return
        // -2 marks an unset layer index
        val sourceLayer = dragState.value.sourceLayer.intValue
        val hasSource = sourceLayer != -2
        val belowLast = dragState.value.targetLayer.intValue < layerCount.intValue
        // The target moves down one layer only when a source layer is set and the target is below
        // layerCount. For example, source 3, target 2 and 5 layers give 1; target 5 with 5 layers
        // stays 5; source -2 keeps the target.
        val targetLayer = if (hasSource && belowLast) {
            dragState.value.targetLayer.intValue - 1
        } else {
            dragState.value.targetLayer.intValue
        }
        val timeUs = dragState.value.dropTimeUs.longValue
        if (item is OverlayClip) {
            val overlayEditor = editor.overlayEditor()
            // The overlay layer is relative to the first index of layerRange. Target 4 with a
            // range starting at 2 gives 2; a null range gives the target itself.
            val layerOffset = targetLayer - (dragState.value.layerRange?.first ?: 0)
            val owner = overlayEditor.editor
            owner.history().execute(ReorderOverlay(item, timeUs, layerOffset, owner.playback.state.value.positionUs))
        } else {
            if (item !is AudioClip) {
                // Any other item type throws before a command runs, so dragState is not reset.
                throw IllegalArgumentException("Unsupported overlay type: ".plus(item.javaClass.simpleName))
            }
            val audioEditor = editor.audioEditor()
            val owner = audioEditor.editor
            owner.history().execute(ReorderAudio(item, timeUs, targetLayer, owner.playback.state.value.positionUs))
        }
        // If the coroutine is cancelled during this delay, delay throws and the four resets below
        // are skipped.
        delay(100L)
        dragState.value.draggedItem.value = null
        dragState.value.dropTimeUs.longValue = -1L
        dragState.value.targetLayer.intValue = -2
        dragState.value.sourceLayer.intValue = -2
    }

    /**
     * Returns early when shouldLogSession is false. Only a RuntimeException from send is caught
     * and logged; other exceptions propagate to the caller.
     */
    suspend fun logSessionStart(logger: SessionFirelogPublisherImpl, details: SessionDetails) {
        if (!logger.shouldLogSession()) {
            return
        }
        val installation = InstallationId.create(logger.installations)
        val app = logger.app
        val settings = logger.settings
        val subscribers = FirebaseSessionsDependencies.subscribers()
        val installationId = installation.id
        val authenticationToken = installation.authenticationToken
        val performance = subscribers[SessionSubscriber.Name.PERFORMANCE] as CrashlyticsAppQualitySessionsSubscriber?
        val performanceState = if (performance == null) {
            DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
        } else if (performance.a.d()) {
            DataCollectionState.COLLECTION_ENABLED
        } else {
            DataCollectionState.COLLECTION_DISABLED
        }
        val crashlytics = subscribers[SessionSubscriber.Name.CRASHLYTICS] as CrashlyticsAppQualitySessionsSubscriber?
        val crashlyticsState = if (crashlytics == null) {
            DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
        } else if (crashlytics.a.d()) {
            DataCollectionState.COLLECTION_ENABLED
        } else {
            DataCollectionState.COLLECTION_DISABLED
        }
        val status = DataCollectionStatus(performanceState, crashlyticsState, settings.samplingRate())
        val sessionData = SessionInfo(
            details.sessionId, details.firstSessionId, details.sessionIndex, details.startTimeUs,
            status, installationId, authenticationToken
        )
        val event = SessionEvent(sessionData, SessionEvents.appDetails(app))
        try {
            logger.transport.send(event)
            Log.d("FirebaseSessions", "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }

    // A companion's, as the first commit's object OverlayTask had it (l6_2 kind 21 calls it).
    companion object {
    /**
     * Reading the current map and dispatching happen under the same mutex, so calls through this
     * lock never interleave between read and dispatch. The update is a fresh copy of the map, with
     * this clip's sourceId set to the converted samples.
     */
    suspend fun storeWaveform(
        samples: List<Any?>,
        viewModel: WaveformsViewModel,
        latest: Ref.ObjectRef<List<Any?>>,
        clip: AudioClip,
    ) {
        viewModel.mutex.withLock {
            val map = viewModel.state.value.waveforms.toMutableMap()
            // latest receives its own mutable copy of the raw samples, not the converted ones.
            latest.element = samples.toMutableList()
            val converted = viewModel.convert(samples)
            map[clip.sourceId] = converted
            viewModel.dispatch(WaveformsUpdate(map, 2))
        }
    }
    }

    /**
     * Suspends while awaitGestures runs the drag loop with these callbacks. A
     * CancellationException is rethrown only when scope is no longer active; otherwise it is
     * swallowed after signalling.
     */
    suspend fun detectDrags(
        scope: CoroutineScope,
        pointerScope: PointerInputScope,
        node: DragNode,
        startCallback: DragStartCallback,
        dragCallback: b0_2,
        stopCallback: DragCallback,
        cancelCallback: DragCallback,
        slopCheck: DragHandler,
    ) {
        try {
            val orientation = node.orientation
            pointerScope.awaitGestures(
                DragGestureLoop(
                    cancelCallback, Ref.FloatRef(), orientation, startCallback, slopCheck,
                    stopCallback, dragCallback, null
                )
            )
        } catch (e: CancellationException) {
            // trySend does not suspend, so it can run inside a cancelled coroutine. It is skipped
            // when channel is null, and a failed send is ignored.
            node.channel?.trySend(DragCancelled)
            if (!scope.isActive) {
                throw e
            }
        }
    }
}
