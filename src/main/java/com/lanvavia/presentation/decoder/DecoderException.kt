/*
 * Models decoder failures as a sealed hierarchy in which each failure performs its own recovery on
 * a MediaCodecDecoder. Callers pass the decoder to process, or to its aliases handle and recover.
 * Four subtypes release part or all of the decoder and return true. The two released variants
 * instead delegate to the error stored on the decoder.
 */
package com.lanvavia.presentation.decoder

sealed class DecoderException(message: String) : Exception(message) {
    /**
     * A false result comes only from the released variants, when the decoder holds no pending
     * error.
     */
    abstract suspend fun process(decoder: MediaCodecDecoder): Boolean

    /** process, under the name the frame collector (n0_2) calls. */
    suspend fun handle(decoder: MediaCodecDecoder): Boolean = process(decoder)

    /** process, under the name the audio stream's seek (StreamSyncCoroutine) calls. */
    suspend fun recover(decoder: MediaCodecDecoder): Boolean = process(decoder)

    class ExtractorException(
        message: String,
        override val cause: Exception?,
    ) : DecoderException(message) {
        override suspend fun process(decoder: MediaCodecDecoder): Boolean {
            decoder.releaseExtractor()
            return true
        }
    }

    data class CodecException(override val message: String) : DecoderException(message) {
        override suspend fun process(decoder: MediaCodecDecoder): Boolean {
            decoder.releaseCodec()
            return true
        }
    }

    data class CodecReleasedException(override val message: String) : DecoderException(message) {
        // Takes the decoder's pending error, if any, and lets it handle itself.
        override suspend fun process(decoder: MediaCodecDecoder): Boolean {
            // Clearing error before calling process means a stored error is handled only once. It
            // also ends the recursion if the stored error is this same exception: the second pass
            // finds null and returns false.
            return decoder.error?.let {
                decoder.error = null
                it
            }?.process(decoder) ?: false
        }
    }

    class UnknownException(message: String) : DecoderException(message) {
        override val cause: Throwable?
            get() = null

        override suspend fun process(decoder: MediaCodecDecoder): Boolean {
            // Codec and timeout errors release only the codec, but an unknown error releases the
            // whole decoder.
            decoder.release()
            return true
        }
    }

    data class ExtractorReleasedException(
        override val message: String = "Extractor is released",
    ) : DecoderException(message) {
        // Takes the decoder's pending error, if any, and lets it handle itself.
        override suspend fun process(decoder: MediaCodecDecoder): Boolean {
            return decoder.error?.let {
                decoder.error = null
                it
            }?.process(decoder) ?: false
        }
    }

    data class DecoderTimeoutException(override val message: String) : DecoderException(message) {
        override suspend fun process(decoder: MediaCodecDecoder): Boolean {
            decoder.releaseCodec()
            return true
        }
    }
}
