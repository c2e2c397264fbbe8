package app.decoder.cache

import android.os.SystemClock
import android.util.Log
import app.support.TimeUtils
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AudioMixer {

    companion object {
        private const val TAG_AUDIO = "AudioMixer"

        /** mixInto as its continuation class (ProcessChunkContinuation) re-enters it. */
        @JvmStatic
        suspend fun mixInto(mixer: AudioMixer, chunk: BufferChunk?, dstOffset: Int, src: FloatArray?, srcOffset: Int, length: Int, gain: Float) =
            mixer.mixInto(chunk!!, dstOffset, src!!, srcOffset, length, gain)
    }

    // === Chaîne audio ===
    val mutex = Mutex()
    val chunkChannel = MutableSharedFlow<Any>(extraBufferCapacity = 64)
    val chunks = LinkedList<BufferChunk>()
    val refillSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // === État playback ===
    var cursor = 0L
    var generation = 0L
    var ready = true

    /** Frames handed to playback so far; only moves forward. */
    var playedPosition = 0L
    var started = false
    /** Signalled each time samples were copied out for playback. */
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    // The names the playback readers (FlingScrollCoroutine, MediaJob kind 5) use for the same parts.
    val lock: Mutex get() = mutex
    val buffers: LinkedList<BufferChunk> get() = chunks
    val dataAvailable: MutableSharedFlow<Any> get() = chunkChannel

    // контроль за preroll

    private var primed = false

    /**
     * смешивание PCM в chunk — snapshot-safe
     */
    private suspend fun mixInto(chunk: app.decoder.cache.BufferChunk, dstOffset: Int, src: FloatArray, srcOffset: Int, length: Int, gain: Float) {
        // The per-chunk lock keeps drainLoop from handing this chunk to its sink while it is being
        // mixed.
        chunk.mutex.lock()
        try {
            val dstBuffer = chunk.samples
            
            var chunkPeak = 0f

            for (i in 0 until length) {
                val idx = dstOffset + i
                // Scales the source by gain, adds it to what is already there and clamps to [-1,
                // 1]; e.g. 0.8 * 0.5 + 0.7 = 1.1 is stored as 1.0.
                val mixed = (src[srcOffset + i] * gain + dstBuffer[idx]).coerceIn(-1f, 1f)
                dstBuffer[idx] = mixed

                val absSample = abs(dstBuffer[idx])
                if (absSample > chunkPeak) chunkPeak = absSample
            }

            if (chunkPeak > 0.9f) {
                Log.w(TAG_AUDIO, "High peak $chunkPeak @ ${TimeUtils.framesToMicros(chunk.startFrame)} µs")
            }

        } finally {
            chunk.mutex.unlock()
        }
    }


    /**
     * Возвращает timestamp (в микросекундах) конца первого BufferChunk в очереди.
     * Если очередь пуста, бросает NoSuchElementException.
     */
    suspend fun nextTimestamp(): Long {
        mutex.lock()
        try {
            val firstChunk = chunks.first()
            val start = firstChunk.startFrame
            // Assumes each chunk spans 1024 frames, matching the spacing that refill uses.
            val end = start + 1024
            val endUs = TimeUtils.framesToMicros(end)

            return endUs
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Подготовка и рефил буфера.
     * @param timestampMicros стартовый таймстамп в микросекундах
     * @return generation (счётчик поколений)
     */
    suspend fun refill(timestampMicros: Long): Long {
        val startFrames = TimeUtils.microsToFrames(timestampMicros)

        mutex.lock()
        try {
            cursor = 0L
            generation++
            SystemClock.uptimeMillis()

            primed = false

            chunks.clear()
            // Génère 1536 chunks "vides" de 1024 frames chacun

            repeat(1536) { index ->
                val bufferChunk = BufferChunk(
                    samples = FloatArray(2048),
                    startFrame = startFrames + index * 1024
                )
                // Chunks are contiguous: chunk n starts n * 1024 frames after startFrames, e.g.
                // the third at startFrames + 2048. nextTimestamp relies on this spacing.
                chunks.add(bufferChunk)
            }

            ready = true

        } finally {
            mutex.unlock()
        }
        // Emitted after the mutex is released, so a suspended emit never holds the mixer lock.
        refillSignal.emit(Unit)
        return generation
    }


    /**
     * Mixes a decoded chunk, at its volume, into the queued buffers it overlaps; the parts before
     * the first or after the last queued buffer are dropped. [seekFrame] is the seek the chunk was
     * decoded for. The chunk is then signalled on chunkChannel, which ends drainLoop's preroll wait.
     */
    suspend fun enqueue(seekFrame: Long, chunk: PcmChunk) {
        val queued = mutex.withLock { chunks.toList() }
        val frames = chunk.samples.size / 2
        for (buffer in queued) {
            val start = max(chunk.positionFrames, buffer.startFrame)
            val end = min(chunk.positionFrames + frames, buffer.startFrame + buffer.samples.size / 2)
            if (start >= end) continue
            mixInto(
                buffer, ((start - buffer.startFrame) * 2).toInt(), chunk.samples,
                ((start - chunk.positionFrames) * 2).toInt(), ((end - start) * 2).toInt(), chunk.volume
            )
        }
        chunkChannel.emit(chunk)
    }

    /**
     * Copies [length] samples of a queued chunk into a playback buffer, scaled by [volume], while
     * holding the chunk's lock.
     */
    suspend fun copySamples(chunk: BufferChunk, srcOffset: Int, dst: FloatArray, dstOffset: Int, length: Int, volume: Float) {
        chunk.mutex.withLock {
            for (i in 0 until length) {
                dst[dstOffset + i] = chunk.samples[srcOffset + i] * volume
            }
        }
    }

    /**
     * Извлекает следующий chunk из очереди и передаёт его в sink
     * (samples: FloatArray, timestampUs: Long, durationUs: Long)
     */
    suspend fun drainLoop(sink: suspend (FloatArray, Long, Long) -> Unit) {
        // Attends préparation si nécessaire (au plus 800 ms)
        if (ready) {
            // Waits up to 800 ms for any item on chunkChannel. On timeout the drain still
            // proceeds.
            withTimeoutOrNull(800L) {
                chunkChannel.first()
            }
            // Later calls skip the wait until the next refill sets ready again.
            ready = false
        }

        var chunk: BufferChunk? = null
        mutex.lock()
        try {
            // An empty queue returns without calling sink.
            chunk = chunks.removeFirstOrNull() ?: return
        } finally {
            mutex.unlock()
        }

        chunk?.let { windowChunk ->
            windowChunk.mutex.lock()
            try {
                // Calcul du peak du chunk
                var chunkPeak = 0f
                for (sample in windowChunk.samples) {
                    chunkPeak = max(chunkPeak, abs(sample))
                }
                
                // Log pour détecter les chunks vides (gaps)
                if (chunkPeak < 0.0001f) {
                    Log.w(TAG_AUDIO, "GAP @ ${TimeUtils.framesToMicros(windowChunk.startFrame)} µs (empty)")
                }

                val chunkStartUs = TimeUtils.framesToMicros(windowChunk.startFrame)
                val chunkDurationUs = TimeUtils.framesToMicros(1024L)
                sink(windowChunk.samples, chunkStartUs, chunkDurationUs)
            } finally {
                // Releases the chunk lock even if the coroutine was cancelled during sink.
                withContext(NonCancellable) {
                    windowChunk.mutex.unlock()
                }
            }
        }
    }

}
