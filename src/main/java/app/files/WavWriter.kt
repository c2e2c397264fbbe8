/*
 * Streams decoded audio frames into a WAV file. It first reserves a zeroed header and appends each
 * frame's PCM bytes after it. Once the total size is known, it seeks back and writes the real
 * header. write is an extension on CoroutineScope, so the loop stops when that scope is cancelled,
 * and the file is still finalized and closed in that case.
 */
package app.files

import com.lanvavia.presentation.decoder.MediaCodecDecoder
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class WavWriter(
    private val file: File,
    private val decoder: MediaCodecDecoder
) {
    suspend fun CoroutineScope.write() {
        val output = RandomAccessFile(file, "rw")
        // This placeholder makes the PCM data start at byte 44, where the header ends.
        output.write(ByteArray(44))
        var headerWritten = false
        var channels = 0
        var sampleRate = 0
        var dataSize = 0L
        try {
            while (isActive) {
                // A missing frame is awaited once more before the stream counts as finished.
                val frame = decoder.awaitFrame() ?: decoder.awaitFrame() ?: break
                try {
                    if (frame.bufferInfo.size != 0) {
                        // Channels and sample rate come from the first non-empty frame only, so
                        // later frames are written as if they share its format.
                        if (!headerWritten) {
                            channels = frame.channels
                            sampleRate = frame.sampleRate
                            headerWritten = true
                        }
                        val buffer = decoder.getOutputBuffer(frame.bufferIndex)
                        if (buffer != null) {
                            val bytes = ByteArray(frame.bufferInfo.size)
                            buffer.order(ByteOrder.LITTLE_ENDIAN).get(bytes)
                            output.write(bytes)
                            dataSize += bytes.size
                        }
                    }
                } finally {
                    // Every frame is handed back to the decoder, including empty ones and frames
                    // whose write threw.
                    decoder.releaseBuffer(frame)
                }
            }
        } finally {
            // If no non-empty frame arrived, the reserved 44 bytes stay zero.
            if (headerWritten) {
                output.seek(0L)
                output.write(AudioExtractor.wavHeader(dataSize, channels, sampleRate))
            }
            output.close()
        }
    }
}
