/*
 * Sets up an AAC MediaCodec encoder and feeds it interleaved float PCM as 16-bit samples.
 * createEncoder walks the supported encoders in comparator order and, for each one, a list of
 * sample rates, returning the first codec that configures and starts and logging each failure.
 * processCodec and drain hand the running codec over to an ItemStore, whose coroutine runs inside
 * a coroutineScope. queueSamples writes one PCM chunk, trimmed to the timeline's duration, with
 * timestamps counted from samples. markCompleted waits for the store's items to reach an audio end
 * time and records in completedIds the ones that time out, so later calls skip them.
 */
package com.lanvavia.processing.encoder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import x6.CodecInfos
import app.decoder.cache.ChunkPipeline
import app.decoder.track.CodecComparator
import app.decoder.track.MuxerWrapper
import app.decoder.track.bitrateModeName
import app.decoder.track.getIntegerOrNull
import app.decoder.track.isHardwareAcceleratedCompat
import app.decoder.track.logEncoderFailure
import app.decoder.track.stopAndRelease
import app.core.MathUtils
import app.root.Tracker
import app.store.ItemStore
import app.timeline2.TimelineState
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Encodes interleaved 48 kHz stereo float PCM into AAC through a single MediaCodec.
 *
 * Audio PTS are derived purely from the sample count; they are never aligned to
 * video frame boundaries.
 */
internal class AudioEncoder(
    internal val timeline: TimelineState,
    muxer: MuxerWrapper,
    onProgress: (Float) -> Unit,
) : EncoderSession(muxer, onProgress) {


    private val itemStore = ItemStore()
    /**
     * Source ids of items that markCompleted stopped waiting for; items with these ids are left
     * out of its later waits.
     */
    private val completedIds = mutableSetOf<String>()

    override suspend fun createEncoder(): MediaCodec {
        // Only the channel count, bitrate, bitrate mode, sample rate and AAC profile are read back
        // from this requested format when each candidate format is built below.
        val requestedFormat = MediaFormat.createAudioFormat(
            MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNEL_COUNT
        ).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, 256_000)
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16_384)
        }

        val mimeType =
            requestedFormat.getString(MediaFormat.KEY_MIME) ?: throw IllegalArgumentException(
                "Mime type not found"
            )

        // Codecs named in failedCodecs are dropped before sorting, so they are never tried here.
        val filteredCodecs =
            CodecInfos.getSupportedEncoders(mimeType).filter { it.name !in failedCodecs }

        val matchingCodecs = filteredCodecs
            .sortedWith(CodecComparator(mimeType, 0))
            .toMutableList()

        // Each codec is removed from the head of the list before it is tried, so
        // matchingCodecs.size is the number still untried. If every codec and sample rate fails,
        // the loop ends and creation throws.
        while (matchingCodecs.isNotEmpty()) {
            val codecInfo = matchingCodecs.removeAt(0)

            // A codec whose capabilities cannot be read gets null caps. Its bitrate is then used
            // unclamped, and only the requested rate, 48000 and 44100 are tried.
            val capabilities = runCatching { codecInfo.getCapabilitiesForType(mimeType) }.getOrNull()
            val audioCaps = capabilities?.audioCapabilities
            // For example, a codec reporting a bitrate range of 8000 to 192000 gets 192000 instead
            // of the requested 256000.
            val requestedBitrate: Int? =
                requestedFormat.getIntegerOrNull(MediaFormat.KEY_BIT_RATE)
            val requestedSampleRate: Int? = requestedFormat.getIntegerOrNull("sample-rate")

            // Clamp the requested bitrate into the range the codec supports.
            val clampedBitrate = requestedBitrate?.let { br ->
                audioCaps?.bitrateRange?.let { range ->
                    minOf(maxOf(br, range.lower), range.upper)
                } ?: br
            }

            val supportedSampleRates = audioCaps?.supportedSampleRates ?: IntArray(0)
            // Candidate rates in trial order, with duplicates dropped. With the requested 48000
            // and supported rates [8000, 44100, 48000], the list is [48000, 44100, 8000].
            val sampleRateCandidates = buildList {
                if (requestedSampleRate != null) add(requestedSampleRate)
                add(SAMPLE_RATE)
                add(44100)
                if (supportedSampleRates.isNotEmpty()) {
                    addAll(supportedSampleRates.asList())
                }
            }.distinct()

            // The AAC profile key is only set for an AAC mime type. In that case the requested
            // profile is copied, and AAC-LC is the fallback.
            val requestedAacProfile = if (mimeType.equals(
                    MediaFormat.MIMETYPE_AUDIO_AAC,
                    ignoreCase = true
                )
            ) "aac-profile" else null
            val fallbackAacProfile = requestedAacProfile?.let { MediaCodecInfo.CodecProfileLevel.AACObjectLC }

            for ((index, sampleRate) in sampleRateCandidates.withIndex()) {
                // A fresh format is built for each attempt. The channel count is clamped to 1..2,
                // a missing bitrate becomes 128000, and the bitrate mode is copied only if the
                // requested format has one.
                val formatCandidate = MediaFormat().apply {
                    setString(MediaFormat.KEY_MIME, mimeType)
                    requestedFormat.getIntegerOrNull(MediaFormat.KEY_CHANNEL_COUNT)
                        ?.let { rawCh -> setInteger(MediaFormat.KEY_CHANNEL_COUNT, minOf(CHANNEL_COUNT, maxOf(1, rawCh))) }
                    setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate)
                    setInteger(MediaFormat.KEY_BIT_RATE, clampedBitrate ?: 128_000)

                    requestedFormat.getIntegerOrNull(MediaFormat.KEY_BITRATE_MODE)?.let {
                        setInteger(MediaFormat.KEY_BITRATE_MODE, it)
                    }

                    if (requestedAacProfile != null) {
                        requestedFormat.getIntegerOrNull(requestedAacProfile)?.let { selectedProfile ->
                            setInteger(requestedAacProfile, selectedProfile)
                        } ?: fallbackAacProfile?.let { profileValue ->
                            setInteger(requestedAacProfile, profileValue)
                        }
                    }
                }

                var encoder: MediaCodec? = null

                // On any exception the partly created codec is stopped and released, and the next
                // sample rate is tried, then the next codec. The first codec that configures and
                // starts is returned.
                try {
                    val createdEncoder = MediaCodec.createByCodecName(codecInfo.name)
                    encoder = createdEncoder
                    createdEncoder.configure(formatCandidate, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    createdEncoder.start()
                    return createdEncoder
                } catch (error: Exception) {
                    val codecError = error as? MediaCodec.CodecException
                    val params = Bundle().apply {
                        putString("mime", mimeType)
                        putString("codec", codecInfo.name)
                        putString("hw", isHardwareAcceleratedCompat(codecInfo).toString())
                        putString("sr", sampleRate.toString())
                        putString(
                            "br",
                            formatCandidate.getIntegerOrNull(MediaFormat.KEY_BIT_RATE)?.toString()
                                ?: "null"
                        )
                        putString("mode", bitrateModeName(formatCandidate.getIntegerOrNull(MediaFormat.KEY_BITRATE_MODE)))
                        // attempts_left counts the sample rates still to try on this codec;
                        // candidates_left counts the codecs after it.
                        putString("attempts_left", (sampleRateCandidates.lastIndex - index).toString())
                        putString("candidates_left", matchingCodecs.size.toString())
                        if (codecError != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                putString("code", codecError.errorCode.toString())
                            }
                            putString("recoverable", codecError.isRecoverable.toString())
                            putString("transient", codecError.isTransient.toString())
                        }
                        putString("sdk", Build.VERSION.SDK_INT.toString())
                        putString("device", "${Build.MANUFACTURER}/${Build.MODEL}")
                    }
                    Tracker.firebaseAnalytics.logEvent("encoder_a_init_fail", params)
                    logEncoderFailure(error, "Audio", codecInfo, mimeType)
                    encoder?.let { stopAndRelease(it) }
                }
            }
        }

        throw EncoderException.EncoderCreation("Audio encoder creation failed")
    }

    override suspend fun processCodec(encoder: MediaCodec) {
        // coroutineScope suspends until PlaybackCoroutine and any coroutines launched in this
        // scope complete, and rethrows a failure from them.
        coroutineScope {
            itemStore.PlaybackCoroutine(this@AudioEncoder, encoder)
        }
    }

    override suspend fun drain() {
        itemStore.drainItems()
    }

    /**
     * Converts interleaved float PCM to 16-bit samples and queues it to the encoder starting at
     * [startUs].
     *
     * The queued samples are clipped to [TimelineState.durationUs]. EOS is flagged on the last
     * buffer when this chunk reaches the end of the timeline.
     */
    internal suspend fun queueSamples(
        encoder: MediaCodec,
        pcm: FloatArray,
        startUs: Long,

        chunkTimeline: TimelineState
    ) {
        // inputIndex is the presentation time of the next buffer, advanced from startUs by the
        // frames queued.
        var inputIndex = startUs
        val chunkStartUs = startUs
        val totalFrames = pcm.size / CHANNEL_COUNT
        // For example, 4800 floats are 2400 stereo frames, or 50000 us at 48 kHz.
        val chunkDurationUs = totalFrames * 1_000_000L / SAMPLE_RATE

        // Time left on the timeline after the chunk start, never negative.
        val endUs = maxOf(0L, (chunkTimeline.durationUs - chunkStartUs))
        val queueDurationUs = minOf(chunkDurationUs, endUs)

        // Exact frame count this call queues.
        val queueFrameCount = (SAMPLE_RATE.toLong() * queueDurationUs / 1_000_000L).toInt()
        // Example: a timeline of 1030000 us and a chunk at 1000000 with 50000 us of audio give
        // endUs 30000, so 1440 frames or 2880 floats are queued and the rest of the chunk is
        // dropped.
        val lastFloat = (queueFrameCount * CHANNEL_COUNT)

        // There is nothing to queue when the chunk starts at or past the timeline end or holds
        // less than one frame. An empty buffer flagged end of stream is then queued at startUs,
        // after polling in 10 ms steps for a free input buffer.
        if (lastFloat == 0) {
            var inputBuffer = withContext(Dispatchers.IO) { encoder.dequeueInputBuffer(10_000L) }
            while (inputBuffer < 0) inputBuffer = withContext(Dispatchers.IO) { encoder.dequeueInputBuffer(10_000L) }
            encoder.queueInputBuffer(inputBuffer, 0, 0, inputIndex, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            return
        }

        var offset = 0

        // Each pass fills one codec input buffer; when no buffer is free within 10 ms, the pass
        // retries.
        while (offset < lastFloat) {
            val inputBuffer = withContext(Dispatchers.IO) { encoder.dequeueInputBuffer(10_000L) }
            if (inputBuffer < 0) continue
            val buf = encoder.getInputBuffer(inputBuffer) ?: continue

            // The number of floats that fit as 16-bit samples, capped at what is left. A
            // 16384-byte buffer takes 8192 floats.
            val floatsForThisBuf = min(buf.capacity() / 2, lastFloat - offset)

            // clear resets the position so putShort writes from byte 0, matching the offset 0
            // passed to queueInputBuffer.
            buf.clear()

            // Each float is clamped to [-1, 1], scaled by 32767 and truncated, so 0.5f becomes
            // 16383 and 1.5f becomes 32767.
            repeat(floatsForThisBuf) { idx ->
                val normalized = MathUtils.clamp(pcm[offset + idx], -1f, 1f)
                val sample = (normalized * Short.MAX_VALUE).toInt().toShort()
                buf.putShort(sample)
            }

            val bytesWritten = floatsForThisBuf * BYTES_PER_CHANNEL

            offset += floatsForThisBuf
            val isLastFloat = offset == lastFloat
            // True when this chunk's full length reaches the timeline end, even if its tail was
            // trimmed above.
            val isLastChunk = chunkStartUs + chunkDurationUs >= chunkTimeline.durationUs

            val frames = floatsForThisBuf / CHANNEL_COUNT
            // End of stream is flagged only on the final buffer of the final chunk; earlier chunks
            // leave the codec open for the next call.
            val flag = if (isLastFloat && isLastChunk) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0
            encoder.queueInputBuffer(inputBuffer, 0, bytesWritten, inputIndex, flag)
            // The timestamp advances by the frames written, truncated to whole microseconds: 4096
            // frames add 85333 us.
            inputIndex += frames * 1_000_000L / SAMPLE_RATE
        }
    }

    /**
     * Polls every 10 ms, for up to 3000 ms, until each item not yet in completedIds has a
     * playheadUs at or past audioEndUs. The list of items is fixed at the start, while playheadUs
     * is re-read on each poll. Returns at once when no such item exists.
     */
    internal suspend fun markCompleted(encoder: AudioEncoder, audioEndUs: Long) {
             val preparedItems =
                 encoder.itemStore.items.values
                     .filter { it.source.id !in encoder.completedIds }
             if (preparedItems.isEmpty()) return
             val winner =
                 withTimeoutOrNull(3000L) {
                     while (preparedItems.any { it.playheadUs < audioEndUs }) {
                         delay(10L)
                     }
                     // Unit marks success, since withTimeoutOrNull returns null only on timeout.
                     Unit
                 }

             // Items that did not reach the audio end in time are treated as completed.
             if (winner == null) {
                 preparedItems
                     .filter { it.playheadUs < audioEndUs && it.playheadUs != Long.MAX_VALUE }
                     .forEach { encoder.completedIds.add(it.source.id) }
             }
         }

    /**
     * Fixed PCM format: 48 kHz, two interleaved channels, two bytes per 16-bit sample. The static
     * wrapper below throws NullPointerException if the codec, pcm or timeline argument is null.
     */
    private companion object {
        const val SAMPLE_RATE = 48_000
        const val CHANNEL_COUNT = 2
        const val BYTES_PER_CHANNEL = 2

        /** queueSamples as its continuation (EncoderContinuation) re-enters it. */
        @JvmStatic
        suspend fun queueSamples(encoder: AudioEncoder, codec: MediaCodec?, pcm: FloatArray?, startUs: Long, chunkTimeline: TimelineState?) =
            encoder.queueSamples(codec!!, pcm!!, startUs, chunkTimeline!!)
    }
}
