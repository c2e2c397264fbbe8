/*
 * Takes prepared frames off a channel, runs every motion tracker on each frame in parallel, and
 * stores the tracked points as keyframes keyed by frame time. For each frame it also posts a page
 * message, builds the overlay and its matrix, and starts a draw step capped at 50 ms. The loop
 * ends when the channel closes, when any tracker gives no result, or when the frame time reaches
 * recordingStartEpochMs. results carries each frame's selectors forward to the next frame, and
 * videoClip holds the time of a tracking loss for run to return.
 */
package app.tracking

import android.graphics.Matrix

import androidx.compose.material3.internal.j0_2

import cl.d0_2

import app.editor.callbacks.DismissAction

import app.session.MotionTracker
import app.session.TrackingContext
import app.session.TrackingSelector

import java.util.TreeMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel

import editor.state.PageChangedMessage

import app.timeline2.Keyframe
import app.timeline2.VideoClip

internal class TrackingLoop(
    private val frameFlow: Channel<PreparedFrame>,
    private val owner: EditorActions,
    private val frames: List<MotionTracker>,
    private val videoClip: Ref.ObjectRef<Long?>,
    private val trackingJob: Job,
    private val durationInMs: VideoClip,
    private val results: Ref.ObjectRef<List<TrackingSelector>>,
    private val trackingTasks: TreeMap<Long, Any>,
    private val drawRectangles: Tracking,
    private val recordingStartEpochMs: Long,
    private val transformationMatrix: Matrix,
    private val videoStartTimeInUs: Long,
    private val drawKeyframesForTracking: TrackingContext,
) {
    /**
     * The tracking start's form: the trackers start from [selectors] and the keyframes go to
     * [keyframes]; [run] answers the frame time where a tracker lost the subject, or null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        frameFlow: Channel<PreparedFrame>,
        owner: EditorActions,
        frames: List<MotionTracker>,
        trackingJob: Job,
        durationInMs: VideoClip,
        selectors: List<TrackingSelector>,
        keyframes: TreeMap<Long, List<Keyframe>>,
        drawRectangles: Tracking,
        recordingStartEpochMs: Long,
        transformationMatrix: Matrix,
        videoStartTimeInUs: Long,
        drawKeyframesForTracking: TrackingContext,
    ) : this(
        frameFlow, owner, frames, Ref.ObjectRef(), trackingJob, durationInMs,
        Ref.ObjectRef<List<TrackingSelector>>().apply { element = selectors }, keyframes as TreeMap<Long, Any>,
        drawRectangles, recordingStartEpochMs, transformationMatrix, videoStartTimeInUs, drawKeyframesForTracking,
    )

    suspend fun run(): Long? {
        // coroutineScope makes the loop the parent of the async tracker calls, so they are awaited
        // and cancelled together.
        kotlinx.coroutines.coroutineScope { invoke(this) }
        return videoClip.element
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // The loop suspends while it waits for each frame and ends only after the producer closes
        // the channel.
        for (preparedFrame in frameFlow) {
            if (owner.store.state.value.isLoading) {
                owner.dispatch(DismissAction(14))
            }
            val timeUs = preparedFrame.timestampUs
            val inputBitmap = preparedFrame.bitmap
            // Each tracker gets its own async call and reads its selector by index from results.
            // awaitAll keeps tracker order, and filterNotNull drops failed trackers, so a shorter
            // list means at least one tracker failed.
            val allResults = frames.mapIndexed { i: Int, tracker ->
                scope.async {
                    FrameTrackTask(
                        tracker = tracker,
                        settings = results,
                        tracking = i,
                        frames = timeUs,
                        bitmap = inputBitmap,
                    )()
                }
            }.awaitAll().filterNotNull()
            // A tracker failed on this frame: remember where and stop tracking.
            if (allResults.size != frames.size) {
                // With three trackers and only two results at 2,000,000 us, run returns 2,000,000.
                videoClip.element = timeUs
                trackingJob.cancel(null)
                owner.stopTracking()
                return
            }
            // The frame time less one microsecond is mapped to timeline time, so a frame at
            // 1,000,000 us is mapped as 999,999.
            val pageTimeUs = durationInMs.clipToTimelineUs(timeUs - 1)
            val videoHeightPx = durationInMs.heightPx
            val videoWidthPx = durationInMs.widthPx
            owner.playback
                .events()
                .post(
                    PageChangedMessage(
                        timeUs =
                        pageTimeUs,
                    ),
                )
            // Each tracker's updated selector replaces its entry in tracker order, so the next
            // frame is tracked from this frame's position.
            results.element = allResults.map { it.selector }
            // Keyframes are stored normalized to the video size.
            trackingTasks[timeUs] =
                results.element.map { framesResults ->
                    val transformedFrames = framesResults.frames.transform(transformationMatrix)
                    // Each point is mapped through transformationMatrix before it is divided by
                    // the video size. A point at x 960 in a 1920-pixel-wide video is stored as
                    // 0.5. A frame time already in the map is overwritten.
                    Keyframe(
                        x = transformedFrames.x / videoWidthPx,
                        y = transformedFrames.y / videoHeightPx,
                    )
                }
            // The same transformed points go into new selectors for drawing, keeping each
            // tracker's provenance, while results keeps the untransformed ones.
            val overlayRectangles =
                results.element.map { framesResults ->
                    val transformedFrames = framesResults.frames.transform(transformationMatrix)
                    TrackingSelector(
                        provenance = framesResults.provenance,
                        frames = transformedFrames,
                    )
                }
            val trackingOverlay =
                TreeMap<Long, Any>().apply {
                    // The overlay map has a single entry, at videoStartTimeInUs, that wraps all
                    // the keyframes gathered so far.
                    this[videoStartTimeInUs] =
                        TrackingOverlay(
                            trackingTasks = trackingTasks,
                            videoWidthPx = durationInMs.widthPx,
                            videoHeightPx = durationInMs.heightPx,
                            shouldShowAllRectangles = drawRectangles.showRectangles,
                        )
                }
            val showRectangles = drawRectangles.showRectangles
            val windowMatrices =
                WindowMatrices(
                    videoWidthPx = videoWidthPx,
                    videoHeightPx = videoHeightPx,
                    keyframes = trackingOverlay,
                    shouldDisplayRectangle = showRectangles,
                )
            // The matrix stays identity when rectangles are hidden. Otherwise it takes the
            // WindowMatrices matrix for this frame time.
            val trackingOverlayMatrix = Matrix()
            if (showRectangles) {
                trackingOverlayMatrix.set(windowMatrices.matrixAt(timeUs))
            }
            // withTimeoutOrNull cancels the draw step after 50 ms and returns null instead of
            // throwing, so one draw holds the loop for at most that long.
            kotlinx.coroutines.withTimeoutOrNull(
                50L,
                j0_2(
                    drawKeyframesForTracking,
                    overlayRectangles,
                    preparedFrame,
                    trackingOverlayMatrix,
                    owner,
                    transformationMatrix,
                    allResults,
                    null,
                    2,
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
            )
            // This stop cancels the job and stops tracking in the same way as a tracker failure,
            // but it leaves videoClip unchanged.
            if (timeUs >= recordingStartEpochMs) {
                trackingJob.cancel(null)
                owner.stopTracking()
                return
            }
        }
    }
}
