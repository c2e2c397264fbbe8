package app.video2

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import app.support.AppContext
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.UriMediaSource
import app.decoder.track.TrackDecoderFactory
import com.lanvavia.processing.DecoderProvider
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import ma.VideoSource

/**
 * The decode block FrameExtractTask runs: reads [source]'s frames after [startUs] (clip time), each
 * at its own presentation time, and hands each to [sink] until the source ends or the block is
 * cancelled.
 */
class DecodeLoop(
    private val source: MediaSource,
    private val sink: VideoSource,
    private val startUs: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val retriever = MediaMetadataRetriever()
        try {
            when (source) {
                is FileMediaSource -> retriever.setDataSource(source.file.path)
                is UriMediaSource -> retriever.setDataSource(AppContext.getApp(), source.uri)
            }
            val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) * 1000L
            val stepUs = 1_000_000L / sink.frameRate
            // The clip's own frame times, which the preview's and the export's decoders show; a
            // source whose video samples can't be listed is read every 1/frameRate s.
            val times = frameTimes(source).ifEmpty { (startUs + stepUs..durationUs step stepUs).toSortedSet() }
            for (timeUs in times.tailSet(startUs + 1)) {
                scope.ensureActive()
                val bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST) ?: break
                val size = sink.resolution?.sizeFor(bitmap.width, bitmap.height)
                val frame = if (size == null) bitmap else Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
                val buffer = ByteBuffer.allocate(frame.width * frame.height * 4)
                frame.copyPixelsToBuffer(buffer)
                sink.onFrame(VideoSource.Frame(timeUs, frame.width, frame.height, buffer))
            }
        } finally {
            retriever.release()
        }
        return Unit
    }

    /** The presentation times of [source]'s video samples, as its extractor reads them. */
    private fun frameTimes(source: MediaSource): java.util.SortedSet<Long> {
        val times = java.util.TreeSet<Long>()
        val extractor = TrackDecoderFactory.build(DecoderProvider.MediaType.VIDEO, source)?.extractor ?: return times
        while (extractor.sampleTime >= 0) {
            times += extractor.sampleTime
            extractor.advance()
        }
        extractor.release()
        return times
    }
}
