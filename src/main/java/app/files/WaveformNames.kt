package app.files

import android.media.MediaCodec
import android.media.MediaFormat
import app.decoder.playback.PreparedBuffer
import com.lanvavia.presentation.decoder.DecoderException
import com.lanvavia.presentation.decoder.MediaCodecDecoder

/**
 * The next decoded audio buffer with the output's sample rate and channel count (the waveform
 * extractor's read), or null when none comes: the wait timed out, or the end of the stream arrived
 * with no data (that buffer is released).
 */
internal suspend fun MediaCodecDecoder.dequeueOutputIndex(): PreparedBuffer? {
    val buffer = try {
        awaitFrame()
    } catch (e: DecoderException.DecoderTimeoutException) {
        return null
    }
    if (buffer.info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0 && buffer.info.size == 0) {
        releaseBuffer(buffer)
        return null
    }
    val format = codec.outputFormat
    buffer.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
    buffer.channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
    return buffer
}
