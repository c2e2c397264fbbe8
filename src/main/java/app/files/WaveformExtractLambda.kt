/*
 * Decodes an audio track into a list of RMS levels, one per fixed-size group of PCM frames, and
 * hands the growing list to onProgress. Output buffers are read until two empty dequeues in a row
 * or the scope is cancelled, and each buffer is released even when processing skips or throws. The
 * seek job and decoder are both released at the end.
 */
package app.files

import com.google.android.gms.internal.ads.t_2
import com.lanvavia.processing.DecoderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.timeline2.MediaSource
import app.decoder.track.createDecoder
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.sqrt

suspend fun CoroutineScope.WaveformExtractLambda(
    file: MediaSource,
    config: t_2,
    onProgress: suspend (List<Float>) -> Unit
) {
    val decoder = createDecoder(
        "WaveformExtractor",
        file,
        DecoderProvider.MediaType.AUDIO
    ) ?: return

    // A failed seek ends the extraction without an error
    val decodeJob = runCatching { decoder.seek(0L, false, null) }.getOrElse {
        decoder.release()
        return
    }

    val samples = mutableListOf<Float>()
    var pcmSampleStride = 0 // Computed from the first buffer's sample rate
    var rmsAccumulator = 0f
    var rmsCount = 0
    var chunksSinceLastUpdate = 0

    try {
        while (isActive) {
            // One retry before an empty dequeue is taken as the end of the stream
            val out = decoder.dequeueOutputIndex() ?: decoder.dequeueOutputIndex() ?: break

            try {
                val info = out.bufferInfo

                if (info.presentationTimeUs < 0 || info.size == 0) {
                    continue
                }

                val outputBuffer = decoder.getOutputBuffer(out.bufferIndex) ?: continue

                val channels = out.channels
                val sampleRate = out.sampleRate

                if (pcmSampleStride == 0) {
                    // The stride is set once from the first usable buffer, so a later rate change
                    // keeps the old stride; for example 10000 and 44100 give ceil(441.0) = 441
                    // frames, and max keeps it at least 1.
                    pcmSampleStride = max(1, ceil(config.a * sampleRate.toLong() / 1_000_000.0).toInt())
                }

                val shortBuffer = outputBuffer.asShortBuffer()
                // Integer division drops trailing shorts that do not fill a whole frame.
                val totalPcmSamples = shortBuffer.remaining() / channels

                for (i in 0 until totalPcmSamples) {
                    var frameSum = 0f
                    repeat(channels) {
                        val s = shortBuffer.get().toFloat() / 32768f
                        frameSum += s * s
                    }
                    // Each frame adds the mean of its squared channel values, so a chunk's RMS
                    // averages over channels.
                    rmsAccumulator += frameSum / channels
                    rmsCount++

                    if (rmsCount == pcmSampleStride) {
                        samples += sqrt(rmsAccumulator / pcmSampleStride)
                        rmsAccumulator = 0f
                        rmsCount = 0
                        chunksSinceLastUpdate++
                    }

                    // The same mutable list is passed every time, so callers see later appends.
                    if (chunksSinceLastUpdate >= config.b) {
                        onProgress(samples)
                        chunksSinceLastUpdate = 0
                    }
                }
            } finally {
                decoder.releaseBuffer(out)
            }
        }

        // Process any remaining data in the accumulator
        if (rmsCount > 0) {
            // A short tail divides by its own count, not the stride, so it is not scaled down.
            samples += sqrt(rmsAccumulator / rmsCount)
        }

        onProgress(samples)

    } finally {
        // The seek job is cancelled before the decoder is released.
        decodeJob.cancel(null)
        decoder.release()
    }
}
