package app.store

import android.media.MediaCodec
import app.decoder.cache.ChunkPipeline
import com.lanvavia.processing.encoder.AudioEncoder
import editor.state.release

/**
 * The export's audio items (AudioEncoder): a ChunkPipeline per timeline clip whose sound the export
 * mixes, by clip id, as PrefetchManager keeps the preview's. The loop that opens them, mixes their
 * chunks and hands the PCM to the encoder (PlaybackCoroutine) is no file.
 */
class ItemStore {
    val items: MutableMap<String, ChunkPipeline> = mutableMapOf()

    internal suspend fun PlaybackCoroutine(encoder: AudioEncoder, codec: MediaCodec) {
        throw UnsupportedOperationException("Export: the audio mixing loop is no file")
    }

    /** Stops and releases every item, as PrefetchManager.cancelAll does. */
    suspend fun drainItems() {
        items.values.forEach { pipeline ->
            pipeline.paused = true
            pipeline.release()
        }
        items.clear()
    }
}
