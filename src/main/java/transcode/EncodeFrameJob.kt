/*
 * Queues a block of audio samples on the codec through the encoder, and skips silently when there
 * is no codec.
 */
package transcode

import android.media.MediaCodec
import com.lanvavia.processing.encoder.AudioEncoder
import com.lanvavia.processing.encoder.EncoderException
import java.util.concurrent.CancellationException

internal class EncodeFrameJob(
    private val codec: MediaCodec?,
    private val encoder: AudioEncoder
) {
    suspend operator fun invoke(samples: FloatArray, startUs: Long, userData: Long) {
        val codec = codec ?: return
        try {
            encoder.queueSamples(codec, samples, startUs, encoder.timeline)
        } catch (e: IllegalStateException) {
            // Cancellation is itself an IllegalStateException, so it is rethrown unwrapped.
            if (e is CancellationException) throw e
            throw EncoderException.EncoderUnknown(e.message ?: "Unknown error", e)
        }
    }
}
