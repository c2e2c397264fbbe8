package app.video2

import android.media.MediaCodec
import android.view.Surface
import app.timeline2.MediaSource
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import media.VideoSource
import kotlin.random.Random
import app.support.jc_2

/**
 * Decodes [decoderCfg] for [videoSource] on a dedicated single-thread dispatcher,
 * starting at [startPositionUs]. The output surface, the decoder and the dispatcher
 * are released afterwards, also when decoding fails.
 */
internal suspend fun decodeLoop(
    decoderCfg: MediaSource,
    videoSource: VideoSource,
    startPositionUs: Long,
) {
    val dispatcher = newSingleThreadContext("VideoProcessingThread-" + Random.nextInt())
    var decoder: MediaCodecDecoder? = null
    var width = 0
    var height = 0
    var endOfStream = false
    var outputSurface: Surface? = null
    try {
        // Opening runs on the IO dispatcher so blocking source access never occupies the single
        // processing thread.
        val sourceInfo = withContext(Dispatchers.IO) { decoderCfg.open() }
        decoder = withContext(dispatcher) {
            width = sourceInfo.width
            height = sourceInfo.height
            // The surface is created on the processing thread, and the finally block releases it
            // on that same thread.
            val surface = videoSource.createSurface(width, height)
            outputSurface = surface
            MediaCodecDecoder(decoderCfg, sourceInfo, surface)
        }
        decoder.setOperatingRate(Float.MAX_VALUE, Float.MAX_VALUE)
        val feedJob = decoder.seek(startPositionUs, false, null)
        val bufferInfo = MediaCodec.BufferInfo()
        // Drain decoded output on the processing thread until the end of the stream.
        withContext(dispatcher) {
            val current = decoder ?: return@withContext
            // drainOutput returns true once the end of the stream has been drained; until then the
            // loop keeps pulling output.
            while (!endOfStream) {
                endOfStream = current.drainOutput(bufferInfo, videoSource, outputSurface)
            }
        }
        jc_2.a(feedJob)
    } finally {
        // NonCancellable lets the surface release finish even when this coroutine was cancelled.
        withContext(NonCancellable) {
            withContext(dispatcher) { outputSurface?.release() }
        }
        decoder?.release()
        dispatcher.close()
    }
}
