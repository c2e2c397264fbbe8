/*
 * Writes the audio track of a media source into a 16-bit PCM WAV file, and lists a directory's
 * existing files sorted by CreationTimeComparator. extract creates an audio decoder, seeks it to
 * the start and runs WavWriter, which calls wavHeader at the end to fill in the 44-byte header.
 * The decoder is released whether writing finishes or throws.
 */
package app.files

import app.decoder.track.TrackDecoderFactory
import app.timeline2.UriMediaSource
import com.lanvavia.processing.DecoderProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.coroutineScope

object AudioExtractor {
    @JvmStatic
    fun wavHeader(dataSize: Long, channels: Int, sampleRate: Int): ByteArray {
        // Samples are 16-bit, so each channel takes 2 bytes per sample; for example, 44100 Hz
        // stereo gives 176400 bytes per second.
        val byteRate = sampleRate * channels * (16 / 8)
        val buffer = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray(Charsets.UTF_8))
        // The RIFF chunk size is the file length minus 8, which is 36 header bytes plus the data;
        // toInt truncates sizes beyond the Int range.
        buffer.putInt((dataSize + 36).toInt())
        buffer.put("WAVE".toByteArray(Charsets.UTF_8))
        buffer.put("fmt ".toByteArray(Charsets.UTF_8))
        buffer.putInt(16)
        buffer.putShort(1.toShort())
        buffer.putShort(channels.toShort())
        buffer.putInt(sampleRate)
        buffer.putInt(byteRate)
        buffer.putShort((channels * (16 / 8)).toShort())
        buffer.putShort(16.toShort())
        buffer.put("data".toByteArray(Charsets.UTF_8))
        buffer.putInt(dataSize.toInt())
        return buffer.array()
    }

    @JvmStatic
    fun listExistingFiles(file: File): List<File> {
        val emptyList = emptyList<File>()
        return runCatching {
            // listFiles returns null for a non-directory or an I/O error, and any exception also
            // falls back to the empty list.
            val files = file.listFiles() ?: return@runCatching emptyList
            files.filter { it.exists() }.sortedWith(CreationTimeComparator())
        }.getOrNull() ?: emptyList
    }

    suspend fun extract(scope: UriMediaSource, file: File): Boolean {
        // Returns false when no audio decoder can be created for the source.
        val decoder = TrackDecoderFactory.createDecoder("AudioExtractor", scope, DecoderProvider.MediaType.AUDIO) ?: return false
        try {
            decoder.seek(0L, false, null)
            coroutineScope {
                with(WavWriter(file, decoder)) { write() }
            }
        } finally {
            decoder.release()
        }
        return true
    }
}
