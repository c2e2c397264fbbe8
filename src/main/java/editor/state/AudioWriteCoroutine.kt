/*
 * Writes a block of float samples to an AudioTrack, either as floats or converted to 16-bit PCM,
 * after moving the controller's position to limit when the block ends short of it.
 */
package editor.state

import android.media.AudioTrack
import kotlin.ranges.coerceIn

suspend fun writeAudio(
    controller: PlaybackController,
    samples: FloatArray,
    startFrame: Long,
    frameCount: Long,
    limit: Long,
    track: AudioTrack,
): Unit {
    // For example, start 100 and count 50 against limit 200 give 150 < 200, so the position jumps
    // to 200.
    if (startFrame + frameCount < limit) {
        controller.updatePosition(limit)
    }
    try {
        // The write happens only on an initialized track that isn't stopped, and mode 0 blocks
        // until the write completes.
        if (track.getPlayState() != 1 && track.getState() == 1) {
            // 4 is AudioFormat.ENCODING_PCM_FLOAT
            if (controller.bufferSize == 4) {
                track.write(samples, 0, samples.size, 0)
            } else {
                val length = samples.size
                val sArr = ShortArray(length)
                for (i in 0 until length) {
                    // Each sample is clamped, scaled and truncated: 0.5 gives 16383, and 1.2 is
                    // clamped to 32767.
                    sArr[i] = (samples[i].coerceIn(-1.0f, 1.0f) * 32767.0f).toInt().toShort()
                }
                track.write(sArr, 0, samples.size, 0)
            }
        }
    } catch (th: Throwable) {
        // write failures are ignored
    }
}
