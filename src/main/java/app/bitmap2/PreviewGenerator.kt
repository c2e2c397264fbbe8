package app.bitmap2

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.base.BaseViewModel
import app.support.AppContext
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.TimelineState
import app.timeline2.UriMediaSource
import app.timeline2.VideoClip
import com.lanvavia.editor.dto.Resolution
import editor.state.PlaybackComponent
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import settings.AppSettings

/**
 * The editor's preview frames: for each media source, its decoded frames by source time
 * (PreviewsData), which the timeline's tiles show (TileDrawer). Writers take [mutex] around a
 * read-modify-write of the map. While the editor lives it follows the timeline and the proxy
 * resolution with CacheSyncCoroutine, which publishes a first frame of each new source
 * ([generateFrames]) and queues the source; the queue's consumer decodes the source's previews
 * ([generatePreviews]) and keeps them in the preview cache folder (CacheFiles.previewFile), where
 * the sync reads them back on the next start.
 */
class PreviewGenerator(owner: PlaybackComponent) :
    BaseViewModel<PreviewsData>(owner, PreviewsData(emptyMap<Any?, Any?>()), 0) {
    @JvmField val mutex = Mutex()

    /** The (source, proxy resolution) pairs asked for since the editor opened. */
    @JvmField val loadedKeys: MutableSet<Pair<MediaSource, Resolution?>> = Collections.synchronizedSet(LinkedHashSet())

    /** The sources whose previews are to be decoded, in order, with the proxy resolution. */
    @JvmField val queue = Channel<Pair<VideoClip, Resolution?>>(Channel.UNLIMITED)

    /** The decoding under way for a (source, resolution) pair. */
    @JvmField val jobs: MutableMap<Pair<MediaSource, Resolution?>, Job> = ConcurrentHashMap()

    init {
        scope?.launch(Dispatchers.IO) {
            val sync = CacheSyncCoroutine(this@PreviewGenerator)
            combine(owner.timelineState.flow, AppSettings.proxyResolution.flow()) { timeline, resolution -> timeline to resolution }
                .collectLatest { (timeline, resolution) -> sync(timeline as TimelineState, resolution) }
        }
        scope?.launch(Dispatchers.IO) {
            for (request in queue) {
                val key = request.first.source to request.second
                val job = launch { generatePreviews(this@PreviewGenerator, request.first, request.second) }
                jobs[key] = job
                job.join()
                jobs.remove(key, job)
            }
        }
    }

    /** Sets the state (CacheSyncCoroutine publishes the frames map so). */
    fun setState(reducer: (PreviewsData) -> PreviewsData) = dispatch(reducer)

    /** A first frame of [clip]'s source, published at once so its tiles show while the rest decode. */
    suspend fun generateFrames(clip: VideoClip) {
        captureFrame(this, clip)
    }

    companion object {
        /** How many preview frames a source gets at least (CacheSyncCoroutine counts a source with as many as cached). */
        private const val MIN_FRAMES = 15

        /** Preview frames are scaled to this height (a timeline row's). */
        private const val FRAME_HEIGHT = 96

        /**
         * The frame at [clip]'s first shown source time, scaled, added to the source's frames;
         * null when the source gives none.
         */
        @JvmStatic
        suspend fun captureFrame(generator: PreviewGenerator, clip: VideoClip?): Bitmap? {
            clip ?: return null
            val bitmap = decode(clip.source, listOf(clip.startInClipUs)).values.firstOrNull() ?: return null
            generator.publish(clip.source, mapOf(clip.startInClipUs to bitmap))
            return bitmap
        }

        /**
         * The source's previews: a frame a second of its duration, at least [MIN_FRAMES] of them,
         * published and written to the source's preview folder, one JPEG a frame named by its time
         * in microseconds. A proxy at [resolution] is not made (see stubs/README.md).
         */
        @JvmStatic
        suspend fun generatePreviews(generator: PreviewGenerator, clip: VideoClip?, resolution: Resolution?): Any? {
            clip ?: return Unit
            val durationUs = clip.sourceDurationUs
            val stepUs = minOf(1_000_000L, durationUs / MIN_FRAMES).coerceAtLeast(1L)
            val frames = decode(clip.source, (0 until durationUs step stepUs).toList())
            if (frames.isEmpty()) return Unit
            val folder = CacheFiles.previewFile(clip.source)
            folder.mkdirs()
            for ((timeUs, bitmap) in frames) {
                FileOutputStream(File(folder, "$timeUs.jpg")).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            }
            generator.publish(clip.source, frames)
            return Unit
        }

        /** The frames of [source] at [timesUs] (source time), scaled to [FRAME_HEIGHT]. */
        private suspend fun decode(source: MediaSource, timesUs: List<Long>): TreeMap<Long, Bitmap> {
            val frames = TreeMap<Long, Bitmap>()
            val retriever = MediaMetadataRetriever()
            try {
                when (source) {
                    is FileMediaSource -> retriever.setDataSource(source.file.path)
                    is UriMediaSource -> retriever.setDataSource(AppContext.getApp(), source.uri)
                }
                for (timeUs in timesUs) {
                    kotlinx.coroutines.currentCoroutineContext().ensureActive()
                    val frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: continue
                    val width = maxOf(1, frame.width * FRAME_HEIGHT / maxOf(1, frame.height))
                    frames[timeUs] = Bitmap.createScaledBitmap(frame, width, FRAME_HEIGHT, true)
                }
            } catch (e: RuntimeException) {
                // A source that can't be opened has no previews: its tiles stay black.
            } finally {
                retriever.release()
            }
            return frames
        }
    }

    /** Adds [added] to [source]'s frames under the lock. */
    private suspend fun publish(source: MediaSource, added: Map<Long, Bitmap>) {
        mutex.withLock {
            val updated = store.state.value.frames.toMutableMap()
            updated[source] = TreeMap(updated[source] as Map<Long, Bitmap>? ?: emptyMap()).apply { putAll(added) }
            setState { it.copy(frames = updated) }
        }
    }
}
