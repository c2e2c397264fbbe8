/*
 * Wraps one MediaCodec and one MediaExtractor track as a decoder that a seek starts feeding on a
 * background coroutine and that callers drain one frame at a time. seek flushes the codec and puts
 * the extractor on a key frame. If that fails it reselects the track, then builds a fresh
 * extractor, and finally launches a job on scope that loops feedInputBuffer until end of stream.
 * awaitFrame polls the codec's output, drops frames outside a time window, and returns a pooled
 * PreparedBuffer that the caller hands back through releaseBuffer or onBufferRendered. Most codec
 * and extractor calls go through handleCodec and handleExtractor, which turn failures into
 * DecoderException, and lock keeps input feeding, buffer release and teardown from interleaving.
 */
package com.lanvavia.presentation.decoder

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Bundle
import codec.CodecInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvavia.processing.DecoderProvider
import app.decoder.playback.PreparedBuffer
import app.decoder.track.TrackDecoderFactory
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import java.util.SortedSet
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import app.timeline2.MediaSource

class MediaCodecDecoder (
    val label: String,
    val codec: MediaCodec,
    val decoderConfig: CodecInfo,
    val format: MediaFormat,
    val inputSource: MediaSource,
    val trackIndex: Int,
    initialExtractor: MediaExtractor,
    val mediaType: DecoderProvider.MediaType,
    val pendingSamples: ArrayList<Long>,
    val keyFrameTimes: SortedSet<Long>?,
    val timeOffset: Long,
) {
    /** Unique per decoder: the pool keys its entries by it. */
    val id: String = java.util.UUID.randomUUID().toString()

    /**
     * Set by the feeding job when feedInputBuffer throws a DecoderException, instead of letting it
     * escape the coroutine; cleared at the start of every seek and on release.
     */
    var error: DecoderException? = null
    /**
     * Set under lock once release was tried, even if it threw, so release is never retried and the
     * handle wrappers refuse further calls.
     */
    var codecReleased = false
    var extractorReleased = false

    /**
     * Feeding job of the latest seek; it is cancelled and joined before the next seek and before
     * either release, so no feedInputBuffer runs concurrently with them.
     */
    var seekJob: Job? = null

    /**
     * Only read and cleared in flush here; when true it forces codec.flush even with nothing
     * queued.
     */
    var seekPending = false

    var flushPending = false

    /**
     * Mutable because seek may replace a failing extractor with a newly built one.
     */
    var extractor: MediaExtractor = initialExtractor

    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Presentation times queued as input but not yet seen at the output; the feeding job adds on
     * an IO thread while the output side removes on the caller's thread, hence the synchronized
     * set. Two samples with the same time share one entry.
     */
    val framesInCodec: SortedSet<Long> = Collections.synchronizedSortedSet(sortedSetOf<Long>())

    /**
     * Pool of PreparedBuffer objects, guarded by its own monitor rather than lock.
     */
    val freeBuffers = LinkedList<PreparedBuffer>()
    /**
     * -1 means no rate has been applied yet; because targets are clamped to at least 1, the first
     * call always sends a rate.
     */
    var operatingRate = -1f

    val lock = Any()

    fun feedInputBuffer(
        onKeyFrame: ((Long) -> Unit)?
    ): Decoder.ProcessBufferStatus {
        // Dequeued outside lock with a 100 µs timeout; a negative index makes the feeding loop
        // yield and retry.
        val inputBufferIndex = handleCodec { codec.dequeueInputBuffer(100L) }
        if (inputBufferIndex < 0) return Decoder.ProcessBufferStatus.NO_INPUT_BUFFER
        synchronized(lock) {
            val inputBuffer = handleCodec { codec.getInputBuffer(inputBufferIndex) }
                ?: return Decoder.ProcessBufferStatus.NO_INPUT_BUFFER
            val sampleSize = handleExtractor { extractor.readSampleData(inputBuffer, 0) }
            // A negative size means the track has no more samples, so an empty end-of-stream
            // buffer is queued instead.
            if (sampleSize < 0) {
                queueInputBuffer(0L, inputBufferIndex, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                // A codec past its end of stream takes no input until it is flushed.
                flushPending = true
                return Decoder.ProcessBufferStatus.END_OF_STREAM
            }
            val sampleTime = handleExtractor { extractor.sampleTime }
            // Shifts extractor time into the output timeline, e.g. timeOffset 2_000_000 and
            // sampleTime 500_000 give 2_500_000, the value awaitFrame compares against its window.
            val presentationTimeUs = timeOffset + sampleTime
            val sampleFlags = handleExtractor { extractor.sampleFlags }
            if (sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0 && onKeyFrame != null) {
                onKeyFrame(presentationTimeUs)
            }
            queueInputBuffer(presentationTimeUs, inputBufferIndex, sampleSize, 0)
            framesInCodec.add(presentationTimeUs)
            // Advancing only after queuing makes the next call read the following sample.
            handleExtractor { extractor.advance() }
            return Decoder.ProcessBufferStatus.SUCCESS
        }
    }

    fun dequeueOutputBuffer(info: MediaCodec.BufferInfo): Int = handleCodec {
        val index = codec.dequeueOutputBuffer(info, 100L)
        // Negative results are status codes with no frame behind them, so only real indices clear
        // an entry.
        if (index >= 0) {
            framesInCodec.remove(info.presentationTimeUs)
        }
        index
    }

    fun setOperatingRate(speed: Float, frameRate: Float) {
        val codec = codec
        // Only video codecs get a rate. Example: 30 fps at speed 0.02 gives 0.6, raised to 1; 60
        // fps at speed 4 gives 240, lowered to the codec's upper supported rate when one is
        // reported.
        if (!codecReleased && mediaType == DecoderProvider.MediaType.VIDEO) {
            var target = frameRate * speed
            if (target < 1f) target = 1f
            var maxRate = Float.MAX_VALUE
            try {
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime != null) {
                    val video = codec.codecInfo.getCapabilitiesForType(mime).videoCapabilities
                    val upper = video?.supportedFrameRates?.upper
                    if (upper != null) {
                        maxRate = upper.toFloat()
                    }
                }
            } catch (e: Exception) {
                // Capabilities unavailable: keep the rate unbounded
            }
            if (target > maxRate) target = maxRate
            // Sent only when it differs from the last rate that succeeded; on failure
            // operatingRate stays, so the next call tries again.
            if (target != operatingRate) {
                val params = Bundle().apply {
                    putFloat(MediaFormat.KEY_OPERATING_RATE, target)
                }
                try {
                    codec.setParameters(params)
                    operatingRate = target
                } catch (e: Exception) {
                    reportError(
                        "Failed to set OPERATING_RATE $target for codec ${decoderConfig.name} with MIME " +
                            format.getString(MediaFormat.KEY_MIME),
                        e
                    )
                }
            }
        }
    }

    fun flush() {
        val pending = framesInCodec
        handleCodec {
            // This return leaves flush itself, since handleCodec is inline. Nothing in flight and
            // no pending seek or end of stream means the codec needs no flush; a released codec
            // still throws first.
            if (pending.isEmpty() && !seekPending && !flushPending) return
            pending.clear()
            seekPending = false
            flushPending = false
            codec.flush()
        }
    }

    fun getOutputBuffer(index: Int): ByteBuffer? = handleCodec { codec.getOutputBuffer(index) }

    fun isReleased(): Boolean = codecReleased || extractorReleased

    /** isReleased, under the name the frame collector (n0_2) calls. */
    fun isClosed(): Boolean = isReleased()

    /** isReleased as the property the frame renderer reads. */
    val isReleased: Boolean
        /**
         * The property's default JVM getter would be isReleased(), clashing with the function
         * above, so it gets another JVM name.
         */
        @JvmName("releasedState") get() = isReleased()

    /** A failure kept from the feeding job, as the frame renderer reads it. */
    val hasFailed: Boolean
        get() = error != null

    /** inputSource, under the name the frame renderer reads. */
    val source: MediaSource
        get() = inputSource

    /**
     * True from construction on, before any seek has fed input.
     */
    fun isStarted(): Boolean = !isReleased()

    /** awaitFrame, under the name the frame renderer calls. */
    suspend fun nextFrame(
        maxTimeUs: Long = Long.MAX_VALUE,
        minTimeUs: Long = -1L,
        onSkippedFrame: ((Long) -> Unit)? = null
    ): PreparedBuffer = awaitFrame(maxTimeUs, minTimeUs, onSkippedFrame)

    /** seek, under the name the frame renderer calls. */
    suspend fun seekTo(
        timeUs: Long,
        skipToStart: Boolean,
        onKeyFrame: ((Long) -> Unit)?
    ): Job = seek(timeUs, skipToStart, onKeyFrame)

    /** releaseBuffer, under the name the frame renderer calls. */
    fun releaseOutput(buffer: PreparedBuffer) = releaseBuffer(buffer)

    /** A rendered buffer's index is spent: the buffer goes back to the pool. */
    fun onBufferRendered(buffer: PreparedBuffer) {
        // No codec call here: the output index was already consumed by rendering, so only the
        // wrapper is reset and pooled.
        recycleBuffer(buffer)
    }

    /** Stops feeding before the session is released. */
    suspend fun stop() {
        // Only the feeding job stops; codec and extractor stay open.
        cancelSeekJob()
    }

    /** Waits until the running seek's feeding job ends (EngineStartContinuation's awaitSeek). */
    suspend fun awaitSeek() {
        // Returns at once when no seek has run; otherwise waits for end of stream, a stored error
        // or cancellation.
        seekJob?.join()
    }

    suspend fun cancelSeekJob() {
        seekJob?.cancelAndJoin()
        seekJob = null
    }

    suspend fun awaitFrame(
        maxTimeUs: Long = Long.MAX_VALUE,
        minTimeUs: Long = -1L,
        onSkippedFrame: ((Long) -> Unit)? = null
    ): PreparedBuffer {
        try {
            // The 3 s limit covers the whole wait, skipped frames included, and the timeout
            // surfaces as a DecoderTimeoutException naming the media type. handleCodec rethrows
            // cancellation, so the timeout passes through dequeueOutputBuffer untouched.
            return withTimeout(3.seconds) {
                val buffer = synchronized(freeBuffers) { freeBuffers.poll() } ?: PreparedBuffer()
                var ready = false
                while (!ready) {
                    ensureActive()
                    val index = dequeueOutputBuffer(buffer.info)
                    if (index < 0) {
                        // No output within 100 µs: let other coroutines run, then poll again.
                        yield()
                    } else {
                        val timeUs = buffer.info.presentationTimeUs
                        // Frames outside [minTimeUs, maxTimeUs] go back to the codec unrendered
                        // and are only reported through onSkippedFrame; the end of the stream (an
                        // empty buffer: nothing follows it) is handed on as it is.
                        if (buffer.info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0 && (timeUs < minTimeUs || timeUs > maxTimeUs)) {
                            releaseOutput(index)
                            onSkippedFrame?.invoke(timeUs)
                        } else {
                            // The caller now owns this codec output index and must return it via
                            // releaseBuffer, renderOutput or onBufferRendered.
                            buffer.bufferIndex = index
                            ready = true
                        }
                    }
                }
                buffer
            }
        } catch (e: TimeoutCancellationException) {
            throw DecoderException.DecoderTimeoutException("Timeout $mediaType")
        }
    }

    fun queueInputBuffer(
        presentationTimeUs: Long, index: Int, size: Int, flags: Int
    ) {
        handleCodec {
            codec.queueInputBuffer(
                index, 0, size, presentationTimeUs, flags
            )
        }
    }

    fun recycleBuffer(buffer: PreparedBuffer): Boolean {
        synchronized(freeBuffers) {
            // Resetting to -1 lets a later releaseBuffer on this object skip the codec call.
            buffer.bufferIndex = -1
            buffer.outputIndex = -1
            buffer.frameIndex = -1
            buffer.info.set(0, 0, 0L, 0)
            // LinkedList.add always returns true.
            return freeBuffers.add(buffer)
        }
    }

    suspend fun release() {
        // Each release step cancels the feeding job first; the scope is cancelled last, after both
        // handles are gone.
        releaseExtractor()
        releaseCodec()
        error = null
        scope.cancel()
    }

    suspend fun releaseCodec() {
        // Stopping the job before taking lock means no feedInputBuffer is mid-way through the
        // codec when it is released.
        cancelSeekJob()
        synchronized(lock) {
            if (!codecReleased) {
                try {
                    codec.release()
                } catch (e: Exception) {
                    reportError("Error releasing codec for $label", e)
                }
                codecReleased = true
            }
        }
    }

    suspend fun releaseExtractor() {
        seekJob?.cancelAndJoin()
        seekJob = null
        synchronized(lock) {
            if (!extractorReleased) {
                try {
                    extractor.release()
                } catch (e: Exception) {
                    reportError("Error releasing extractor for $label", e)
                }
                extractorReleased = true
            }
        }
    }

    fun releaseOutput(index: Int) {
        handleCodec {
            // false drops the frame without rendering it.
            codec.releaseOutputBuffer(index, false)
        }
    }

    fun renderOutput(index: Int, renderTimestampNs: Long) {
        handleCodec {
            // Renders the frame to the output surface at the given system time in nanoseconds.
            codec.releaseOutputBuffer(index, renderTimestampNs)
        }
    }

    fun releaseBuffer(buffer: PreparedBuffer) {
        // Held so a release cannot slip in between returning the index and pooling the wrapper.
        synchronized(lock) {
            val index = buffer.bufferIndex
            if (index >= 0) {
                releaseOutput(index)
            }
            recycleBuffer(buffer)
        }
    }

    suspend fun seek(
        timeUs: Long,
        skipToStart: Boolean,
        onKeyFrame: ((Long) -> Unit)?
    ): Job {
        error = null
        seekJob?.cancelAndJoin()
        // Flushing after the old job has stopped discards all queued input and output before the
        // extractor moves.
        flush()

        val keyFrames = keyFrameTimes
        // Example: key frames {0, 2_000_000, 4_000_000} and target 3_500_000 give 2_000_000;
        // target -100 gives the first key frame, 0; an empty set keeps the target. Audio ignores
        // key frames.
        val resolvedTarget = if (keyFrames != null && mediaType == DecoderProvider.MediaType.VIDEO) {
            // Start from the last key frame at or before the target
            keyFrames.lastOrNull { it <= timeUs } ?: keyFrames.firstOrNull() ?: timeUs
        } else {
            timeUs
        }

        val safeSeek = resolvedTarget.coerceAtLeast(0L)
        // Up to three tries: plain seek, seek after reselecting the track, then seek on a fresh
        // extractor; failures of unselect, select and release are swallowed by runCatching.
        var seeked = seekExtractor(safeSeek)
        if (!seeked) {
            runCatching { extractor.unselectTrack(trackIndex) }
            runCatching { extractor.selectTrack(trackIndex) }
            seeked = seekExtractor(safeSeek)
        }
        if (!seeked) {
            runCatching { extractor.release() }
            val newExtractor = TrackDecoderFactory.build(mediaType, inputSource)?.extractor
                ?: throw DecoderException.ExtractorException("Failed to reinitialize extractor", null)
            extractor = newExtractor
            seeked = seekExtractor(safeSeek)
        }

        if (!seeked) {
            throw DecoderException.ExtractorException("Failed to seek to $safeSeek in $label", null)
        }
        // SUCCESS loops at once, NO_INPUT_BUFFER yields first, END_OF_STREAM ends the job; a
        // DecoderException ends it too and is kept in error.
        val job = scope.launch {
            try {
                while (isActive) {
                    val status = feedInputBuffer(onKeyFrame)
                    if (status == Decoder.ProcessBufferStatus.END_OF_STREAM) break
                    if (status == Decoder.ProcessBufferStatus.NO_INPUT_BUFFER) yield()
                }
            } catch (e: DecoderException) {
                error = e
            }
        }
        seekJob = job
        return job
    }

    fun seekExtractor(time: Long): Boolean {
        try {
            // SEEK_TO_PREVIOUS_SYNC lands on the sync sample at or before the time; -1 afterwards
            // means no sample there.
            handleExtractor { extractor.seekTo(time, MediaExtractor.SEEK_TO_PREVIOUS_SYNC) }
            val sampleTime = handleExtractor { extractor.sampleTime }
            if (sampleTime == -1L) {
                return false
            }
            // With known key frames, reject a landing point more than 3 s past the target
            if (!keyFrameTimes.isNullOrEmpty() && handleExtractor { extractor.sampleTime } - time > 3_000_000L) {
                return false
            }
            if (mediaType != DecoderProvider.MediaType.AUDIO) {
                return true
            }
            handleExtractor { extractor.sampleTime }
            return true
        } catch (e: DecoderException) {
            reportError("Error while seeking to $time in $label", e)
            return false
        }
    }

    /**
     * Calls on a released codec are refused up front, and their own exception is caught and
     * rethrown as CodecReleasedException again. Cancellation passes through untouched, keeping
     * coroutine cancellation and the awaitFrame timeout working; other failures become
     * CodecReleasedException if the codec was released meanwhile, else CodecException.
     */
    private inline fun <T> handleCodec(block: () -> T): T {
        try {
            if (codecReleased) {
                throw DecoderException.CodecReleasedException("Codec is released")
            }
            return block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (codecReleased) {
                throw DecoderException.CodecReleasedException(e.message ?: "Unknown error")
            }
            throw DecoderException.CodecException(e.message ?: "Unknown error")
        }
    }

    /**
     * Cancellation is rethrown as is; every other failure is rethrown as ExtractorException
     * carrying the cause.
     */
    private inline fun <T> handleExtractor(block: () -> T): T {
        try {
            if (extractorReleased) {
                throw DecoderException.ExtractorReleasedException()
            }
            return block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw DecoderException.ExtractorException(e.message ?: "Unknown error", e)
        }
    }

    /**
     * Used where a failure is swallowed instead of thrown: the message goes to the Crashlytics
     * log, then the exception is recorded.
     */
    private fun reportError(message: String, e: Throwable) {
        FirebaseCrashlytics.getInstance().log("Decoder: $message")
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
