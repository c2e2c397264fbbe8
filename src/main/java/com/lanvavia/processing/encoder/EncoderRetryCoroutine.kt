package com.lanvavia.processing.encoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.core.CrashLogger

internal const val MAX_MUXER_RETRIES = 2

internal const val MAX_ENCODER_RETRIES = 2

/**
 * One encoding attempt. A fresh encoder is created per attempt; an unknown muxer failure retries
 * independently of the encoder (`runWithRetry(muxerRetries + 1, encoderRetries)`), an unknown encoder
 * failure raises the encoder counter, and an exhausted budget rethrows the failure.
 */
internal suspend inline fun EncoderSession.encoderRetryCoroutine(
    scope: CoroutineScope, encoderRetries: Int, muxerRetries: Int
) {
    try {
        // Start encoder and dispatchers
        prepare()
        val encoder = createEncoder()
        if (encoder != null) {
            // With no muxer there is no input job, so only the output side is awaited below.
            inputJob = if (muxer != null) {
                scope.async(Dispatchers.IO) { processCodec(encoder) }
            } else {
                null
            }
            codec = encoder
        } else {
            codec = null
        }

        // Drain is started even when createEncoder returned null and no codec exists.
        outputJob = scope.async(Dispatchers.IO) { drain() }

        // Wait for both input and output to finish; await rethrows a job's failure to the catches below
        outputJob?.await()
        inputJob?.await()
    } catch (e: EncoderException.EncoderUnknown) {
        CrashLogger.getInstance().log("Transcoder: EncoderUnknown: ${e.message}")
        CrashLogger.getInstance().recordException(e)

        // Reading the codec name may throw; a missing name is recorded as empty
        val codecName = runCatching { codec?.name }.getOrNull()
        // A set, so a codec that fails on several attempts is recorded once.
        failedCodecs.add(codecName.orEmpty())

        // Rethrows once the counter reaches the limit: starting from 0, failures at counts 0
        // and 1 retry and the third failure rethrows.
        if (encoderRetries >= MAX_ENCODER_RETRIES) {
            throw e
        } else {
            releaseCodec()
            runWithRetry(muxerRetries, encoderRetries + 1)
        }
    } catch (e: EncoderException.MuxerUnknown) {
        CrashLogger.getInstance().log("Transcoder: MuxerUnknown: ${e.message}")
        CrashLogger.getInstance().recordException(e)
        // Same bound as the encoder counter: starting from 0, the third muxer failure rethrows.
        if (muxerRetries >= MAX_MUXER_RETRIES) {
            throw e
        } else {
            // Muxer retries don't affect encoder retries
            releaseCodec()
            runWithRetry(muxerRetries + 1, encoderRetries)
        }
    } finally {
        // Always release resources after each attempt
        releaseCodec()
    }
}
