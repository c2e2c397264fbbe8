package com.lanvavia.processing.encoder

import android.media.MediaCodec
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import app.decoder.track.EncoderHelper
import app.decoder.track.MuxerWrapper
import app.bitmap2.TimestampCollector

/**
 * Encoding session data.
 * Holds all state for a single encoding operation.
 */
abstract class EncoderSession(
    val muxer: MuxerWrapper?,
    val onProgress: (Float) -> Unit,
) {

    /**
     * The active MediaCodec encoder.
     */
    var codec: MediaCodec? = null

    open var pending: TimestampCollector? = null

    /**
     * Job for encoder input.
     */
    var inputJob: Deferred<*>? = null

    /**
     * Job for encoder output.
     */
    var outputJob: Deferred<*>? = null

    /**
     * Set of codec names that have failed.
     */
    val failedCodecs = mutableSetOf<String>()

    /**
     * Release the codec and associated resources.
     */
    suspend fun releaseCodec() {
        // Both jobs are cancelled before the final drain below.
        inputJob?.let {
            it.cancel()
        }

        outputJob?.let {
            it.cancel()
        }

        // Runs to completion even if the caller is cancelled
        withContext(NonCancellable) {
            // Reached even when createEncoder returned null, so drain must cope with a null codec.
            drain()
        }

        // Release owned types
        codec?.let { EncoderHelper.stopAndRelease(it) }
        // Cleared so a later release does not stop and release the same codec twice.
        codec = null
    }

    /**
     * Prepare encoder resources before creating a codec.
     */
    open fun prepare() {}

    /**
     * Create the encoder.
     */
    abstract suspend fun createEncoder(): MediaCodec?

    /**
     * Process codec input.
     */
    abstract suspend fun processCodec(codec: MediaCodec)

    /**
     * Drain encoded output.
     */
    abstract suspend fun drain()

    /**
     * Runs an encoding attempt, retrying on unknown encoder or muxer failures.
     */
    suspend fun runWithRetry(muxerRetries: Int, encoderRetries: Int) {
        // supervisorScope returns only after every job launched in this scope has completed; a failed
        // job does not cancel the attempt, so the retry can run in its place.
        supervisorScope { encoderRetryCoroutine(scope = this, encoderRetries = encoderRetries, muxerRetries = muxerRetries) }
    }
}
