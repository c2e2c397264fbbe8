package editor.state

import app.decoder.cache.ChunkPipeline
import app.render2.BasePresenter
import app.timeline2.OverlayTrack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settings.AppSettings
import app.state.StateValue
import kotlinx.coroutines.cancelAndJoin
import app.root.ClipLoader
import app.timeline2.TimelineState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The names PlaybackComponent, PlaybackController and PrefetchManager read their neighbours under.

/** The editor's playback state holder (PlaybackController combines its state with the editor's). */
fun PlaybackComponent.editor(): StateValue<PlaybackState> = playbackState

/** EditorState records no unsaved edit: every change is written as it is made. */
val EditorState.hasChanges: Boolean
    get() = false

/**
 * Loads the project's saved tracks into the timeline when it holds none yet (ClipLoader kinds 5,
 * 3 and 2: the main clips, the overlay layers and the audio layers in the project's folder), then
 * keeps the player's presenters on the timeline the editor holds.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PlaybackController.observeTimeline() {
    if (timeline.state.value.originalClips.isEmpty()) {
        val id = host.project.id
        val clips = withContext(Dispatchers.IO, ClipLoader(id, null, 5) as suspend CoroutineScope.() -> Any?) as List<*>
        val overlays = withContext(Dispatchers.IO, ClipLoader(id, null, 3) as suspend CoroutineScope.() -> Any?) as List<*>
        val audios = withContext(Dispatchers.IO, ClipLoader(id, null, 2) as suspend CoroutineScope.() -> Any?) as List<*>
        synchronized(timeline.lock) {
            timeline.update(TimelineState(clips, overlays, audios, null))
        }
    }
    timeline.state.collect { dispatch(SetTimeline(it)) }
}

/** Rebuilds the render state as the playhead moves. */
suspend fun PlaybackController.observePlayback() {
    playback.state.collect { refreshRenderState() }
}

/** Stops the pipeline's decode loop and releases its decoder. */
suspend fun ChunkPipeline.release() {
    pendingJob?.cancelAndJoin()
    pendingJob = null
    decoder?.release()
    decoder = null
}

/** The audio prefetch window: pipelines open for clips that start within it. */
object AudioRenderer {
    const val lookaheadUs = 500_000L
}

/** The preview setting the player's overlay source follows: the preview resolution. */
val AppSettings.previewMode
    get() = previewResolution

/** Whether previews decode from proxies: a proxy resolution is set. */
val AppSettings.proxyEnabled: Flow<Boolean>
    get() = proxyResolution.asFlow().map { it != null }

// renderRange walks each render-state layer of presenters by position.
fun OverlayTrack.floorKey(positionUs: Long): Long? = floorPosition(positionUs)

fun OverlayTrack.ceilingKey(positionUs: Long): Long? = ceilingPosition(positionUs)

/** Shows the presenter's frame at the position and asks for a redraw. */
fun BasePresenter.renderAt(positionUs: Long) {
    presentationTime = positionUs
    invokeCallback()
}

/** A color packed as the Compose stand-in's long (ColorScheme's fields), with the alpha replaced. */
fun Long.copy(alpha: Float): Long =
    androidx.compose.ui.graphics.Color(toULong()).copy(alpha = alpha).value.toLong()
