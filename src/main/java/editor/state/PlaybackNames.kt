package editor.state

import app.render2.BasePresenter
import app.render2.RenderState
import app.base.BaseViewModel
import app.timeline2.Clip
import app.timeline2.OverlayPresenterLayer
import app.timeline2.TimelineState
import app.timeline2.VideoClip
import com.lanvavia.presentation.decoder.VideoFrameRenderer
import java.util.TreeMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CompletableDeferred

// The names the playback controller reads the timeline, playhead and render state under.

/** The timeline as it was before the edit in progress; null when no edit is in progress. */
val TimelineState.snapshot: TimelineState?
    get() = base

val TimelineState.duration: Long
    get() = durationUs

@Suppress("UNCHECKED_CAST")
val TimelineState.clipIndex: TreeMap<Long, VideoClip>
    get() = clipsByStart as TreeMap<Long, VideoClip>

@Suppress("UNCHECKED_CAST")
val TimelineState.videoClips: List<VideoClip>
    get() = clips as List<VideoClip>

/** A main-track clip by id; null when no main-track clip has it. */
fun TimelineState.findClip(id: String): VideoClip? = videoClips.firstOrNull { it.id == id }

fun TimelineState.copy(snapshot: TimelineState? = base): TimelineState =
        TimelineState(originalClips, overlays, audios, snapshot)

val PlaybackState.position: Long
    get() = positionUs

val PlaybackState.currentClip: VideoClip?
    get() = activeClip

fun PlaybackState.copy(
        position: Long = positionUs,
        isPlaying: Boolean = this.isPlaying,
        currentClip: VideoClip? = activeClip
): PlaybackState = PlaybackState(position, isPlaying, currentClip)

@Suppress("UNCHECKED_CAST")
val RenderState.tracks: List<OverlayPresenterLayer>
    get() = presenters as List<OverlayPresenterLayer>

val RenderState.selection: BasePresenter?
    get() = selected

val RenderState.isEditing: Boolean
    get() = drawSelectedOutOfBounds

fun RenderState.copy(
        tracks: List<OverlayPresenterLayer> = this.tracks,
        selection: BasePresenter? = selected,
        isEditing: Boolean = drawSelectedOutOfBounds
): RenderState = RenderState(tracks, selection, isEditing)

fun Clip.startTime(): Long = positionUs

fun Clip.endTime(): Long = endUs

fun Clip.duration(): Long = timelineLength

fun VideoClip.toTimelineTime(sourceTime: Long): Long = toTimeline(sourceTime)

/** The seek position of a timeline update; null seeks by clip id or keeps the position. */
val UpdateTimeline.position: Long?
    get() = resultEditorState

val UpdateTimeline.startClipId: String?
    get() = resultIdStart

val UpdateTimeline.endClipId: String?
    get() = resultIdEnd

// The three track transforms are suspend lambdas of one list: main clips, overlays, audio.
@Suppress("UNCHECKED_CAST")
suspend fun UpdateTimeline.transformClips(list: List<Any?>): List<Any?> =
        (resultTime as suspend (List<Any?>) -> List<Any?>)(list)

@Suppress("UNCHECKED_CAST")
suspend fun UpdateTimeline.transformOverlays(list: List<Any?>): List<Any?> =
        (resultClips as suspend (List<Any?>) -> List<Any?>)(list)

@Suppress("UNCHECKED_CAST")
suspend fun UpdateTimeline.transformAudios(list: List<Any?>): List<Any?> =
        (resultOverlays as suspend (List<Any?>) -> List<Any?>)(list)

fun <S : Any> BaseViewModel<S>.setState(value: S) {
    stateHolder.update(value)
}

/** Binds a recycled presenter to a clip, its clock starting at the timeline position. */
suspend fun VideoFrameRenderer.bind(clip: VideoClip, position: Long) = setTrack(clip, position)

/** Hands the presenter a new clock sample: wall time in ns, timeline position, playing. */
suspend fun VideoFrameRenderer.renderFrame(timestampNs: Long, position: Long, playing: Boolean) =
        updateClock(timestampNs, position, playing)

/** Runs the mixer's audio-track calls in place, on the player's audio dispatcher. */
val PrefetchManager.queue: Executor
    get() = Executor { it.run() }

/** Brings the audio pipelines in line with the position: admits, cancels and seeks them. */
suspend fun PrefetchManager.mix(timeline: TimelineState, position: Long, isPlaying: Boolean, fade: OverrideFade?) =
        refresh(timeline, position, isPlaying, fade)

/** A pipeline's decoder has finished once it is released or was never opened. */
fun com.lanvavia.presentation.decoder.MediaCodecDecoder?.isFinished(): Boolean = this == null || isReleased()

/** Rebinds a presenter to a clip whose fields changed under the same id. */
suspend fun VideoFrameRenderer.updateClip(clip: VideoClip) = setTrack(clip, null)

/** The time a position event is stamped with: the playhead position. */
fun PlaybackState.timestamp(): Long = positionUs

/** Asks the player for its current position and waits for the answer (RequestPosition). */
suspend fun PlaybackController.awaitPosition(): Long {
    val result = CompletableDeferred<Long>()
    dispatch(RequestPosition(result))
    return result.await()
}
