package app.decoder.cache

import app.support.FrameRenderer
import com.lanvavia.presentation.decoder.DecoderException
import com.lanvavia.processing.DecoderProvider
import kotlinx.coroutines.CoroutineScope

class StreamSyncCoroutine(
    private val owner: ChunkPipeline,
    private val startTime: Long,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // At most two attempts; after a DecoderException the exception decides whether to stop or retry.
        var i = 0
        while (i < 2) {
            try {
                val decoderA = owner.decoder
                // A released decoder is cleared here so the acquire below replaces it instead of
                // seeking on it.
                if (decoderA != null && decoderA.isReleased()) {
                    owner.decoder?.release()
                    owner.decoder = null
                }
                // The seek target is never past the clip's end in its source or below zero; a
                // mapped start of -50 with end 0 gives 0.
                val targetSample = minOf(
                    owner.source.toSource(startTime),
                    owner.source.endInClipUs
                ).coerceAtLeast(0L)
                // The previous output job is awaited before a new seek replaces it.
                owner.output?.let { v -> FrameRenderer.awaitJob(v) }
                val currentDecoder = owner.decoder ?: DecoderPool.acquire(
                    "AudioProducer",
                    owner.source.source,
                    DecoderProvider.MediaType.AUDIO,
                    Exporter
                ).also { v -> owner.decoder = v }
                owner.output = if (currentDecoder != null && !currentDecoder.isReleased()) {
                    currentDecoder.seek(targetSample, false, null)
                } else {
                    null
                }
                if (owner.pendingJob != null) {
                    ChunkPipeline.decodeLoop(owner, scope)
                }
                return
            } catch (e: DecoderException) {
                // With no decoder there is nothing to recover, so no retry follows.
                val finalDecoder = owner.decoder ?: return
                if (e.recover(finalDecoder)) return
                i++
            }
        }
    }
}
