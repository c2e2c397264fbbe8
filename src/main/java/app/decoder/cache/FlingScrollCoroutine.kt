/*
 * Copies samples, two buffer values per frame, from the owner's queue of 1024-frame chunks into
 * the request's buffer until the buffer is full or the scope is cancelled. Each pass reads the
 * queue under the owner's mutex and picks a chunk to copy, a silent gap to skip or a wait for
 * data. The copy itself runs outside the lock, and the owner's played position is then advanced
 * under the mutex.
 */
package app.decoder.cache

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/** Fills the buffer of [request] from the chunks queued in [owner] while [startTime] is still the owner's generation. */
internal class FlingScrollCoroutine(
    private val startTime: Long,
    private val owner: AudioMixer,
    private val request: ClockSource,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A request from an older generation returns at once and leaves the buffer untouched.
        if (startTime != owner.generation) return
        val buffer = request.buffer
        var written = 0
        val length = buffer.size
        while (written < length && scope.isActive) {
            var chunk: BufferChunk? = null
            var chunkOffset = 0
            var frames = 0
            var skip = 0
            var hasEnded = false
            owner.mutex.withLock {
                val chunks = owner.chunks
                if (chunks.isEmpty()) {
                    hasEnded = true
                } else {
                    val first: BufferChunk = chunks.first
                    // Frame offset from the first queued chunk: startPosition 5000, written 0 and
                    // first.position 2048 give 2952, which is chunk 2, frame 904, chunkOffset
                    // 1808.
                    val idx = request.startPosition + written / 2 - first.position
                    if (idx < 0) {
                        // Requested position lies before the first queued chunk: leave that part silent.
                        val gap = (-idx).coerceAtMost(1073741823L)
                        // The gap is capped so that 2 * gap still fits in an Int.
                        skip = minOf(length - written, (2 * gap).toInt())
                    } else if (idx / 1024 >= chunks.size) {
                        // The position lies past the last queued chunk, so this pass waits for
                        // more data.
                        hasEnded = true
                    } else {
                        chunk = chunks[(idx / 1024).toInt()]
                        chunkOffset = (2 * (idx % 1024)).toInt()
                        // Copies up to the chunk's end or the buffer's end, whichever is nearer;
                        // chunkOffset 1808 allows at most 120 frames.
                        frames = minOf(1024 - chunkOffset / 2, (length - written) / 2)
                    }
                }
            }

            if (skip > 0) {
                written += skip
            } else if (hasEnded) {
                // Suspends until the owner signals new data, then repeats the lookup.
                owner.dataAvailable.first()
            } else {
                val sample = chunk
                if (sample != null) {
                    owner.copySamples(sample, chunkOffset, buffer, written, frames * 2, request.volume)
                    written += frames * 2
                    val end = request.startPosition + written / 2
                    owner.mutex.withLock {
                        // The played position only moves forward, so a request that ends earlier
                        // cannot pull it back.
                        if (end > owner.playedPosition) {
                            owner.playedPosition = end
                        }
                    }
                    owner.updates.tryEmit(Unit)
                }
            }
            if (!owner.started && written > 0) {
                owner.started = true
                SystemClock.uptimeMillis()
            }
        }
    }
}
