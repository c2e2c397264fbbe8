/*
 * Decodes a timeline clip's audio and turns each decoded buffer into a `PcmChunk` for the
 * `AudioMixer`. Along the way it resamples for the clip's speed, keeps output aligned to a frame
 * clock, trims audio outside the clip's bounds, and applies fades and volume. `seek` cancels and
 * waits for the previous job, stores the seek frame, playhead and fade override, then launches
 * `StreamSyncCoroutine` on an IO scope. The companion's `decodeLoop` is the way into the private
 * loop. `playheadUs` advances after each enqueued chunk and becomes `Long.MAX_VALUE` when the loop
 * ends.
 */
package app.decoder.cache

import support.NavigableMaps
import kotlinx.coroutines.cancelAndJoin
import app.support.toFrames
import app.support.toUs
import app.timeline2.AudioClip
import app.timeline2.ClipSpan
import app.timeline2.ConstantSpeed
import app.timeline2.Curve2 as CurveSpeed
import app.timeline2.Clip3 as TimelineClip
import com.lanvavia.editor.dto.FadeCurve
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import editor.state.OverrideFade
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChunkPipeline(
    val source: TimelineClip,
    private val consumer: AudioMixer,
) {
    /**
     * Must be assigned before the loop starts; if it is null, `decodeLoop` returns at once.
     */
    var decoder: MediaCodecDecoder? = null
    /**
     * Cached across chunks and rebuilt only when the input rate, channel count or speed-derived
     * output rate changes.
     */
    private var resampler: AudioSampleConverter? = null

    /**
     * The job started by the latest `seek`; the next `seek` cancels it and waits for it to finish
     * before overwriting shared state.
     */
    var pendingJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    var output: kotlinx.coroutines.Job? = null

    /**
     * Read fresh for every chunk, so a `seek` that happens mid-loop tags the chunks enqueued after
     * it.
     */
    var seekFrame = 0L
    var paused = false
    var activeSegment: OverrideFade? = null

    /**
     * `Long.MIN_VALUE` until the first `seek` or chunk. It is volatile so that writes from the IO
     * coroutine are visible to other threads.
     */
    @Volatile var playheadUs = Long.MIN_VALUE

    companion object {
        /** decodeLoop as the seek coroutine (StreamSyncCoroutine) and its continuation call it. */
        @JvmStatic
        suspend fun decodeLoop(pipeline: ChunkPipeline, scope: CoroutineScope) = pipeline.decodeLoop(scope)
    }

    private suspend fun decodeLoop(scope: CoroutineScope) {
        val decoder = decoder ?: return
        val effectiveStartUs = source.startUs // クリップ開始位置 (これより前の PCM は捨てる)
        var baseFrameIndex = Long.MIN_VALUE
        var cumulativeFrameLag = 0L // 累積ドリフト (+: 進みすぎ, -: 遅すぎ)
        var totalOutputFrames = 0L

        while (scope.isActive) {
            // A null frame is retried once before the loop ends.
            val frame = decoder.awaitFrame(source.playbackUs) ?: decoder.awaitFrame(source.playbackUs) ?: break

            try {
                // A `continue` inside `try` still runs `finally`, so skipped buffers are released
                // too.
                if (frame.bufferInfo.size == 0) continue
                val rawOutput = decoder.getOutputBuffer(frame.bufferIndex) ?: continue
                val framePtsUs = source.toTimeline(frame.bufferInfo.presentationTimeUs)

                // The frame clock is anchored on the first frame, clamped to the clip start, and
                // every later expected position counts from this base.
                if (baseFrameIndex == Long.MIN_VALUE) baseFrameIndex = (max(framePtsUs, effectiveStartUs)).toFrames()

                // Frame clock で統一し、PTS とのずれを frame 単位で扱う
                val actualFrame = framePtsUs.toFrames()
                val expectedFrame = baseFrameIndex + totalOutputFrames
                // Example: base 1000, 500 frames already output, PTS frame 1504 and lag 0 give
                // diff 4. That is outside the deadzone, so 4 is added to the lag and later chunks
                // subtract it.
                val diffFrames = actualFrame - expectedFrame - cumulativeFrameLag

                // Deadzone: ±3fr 以内ならその chunk 内で 1 frame 分調整し、それを超えたら lag として累積する
                val signedLagDeltaFrames: Long
                val frameTrimAmount: Long
                // Only a diff of exactly ±3 triggers a trim or filler. Diffs from -2 to 2 change
                // nothing, and larger ones go into the lag.
                if (abs(diffFrames) <= 3L) {
                    signedLagDeltaFrames = 0L
                    // diff >= +3fr: 末尾 frame を複製して filler を追加
                    // diff <= -3fr: 末尾 frame を削る
                    frameTrimAmount = when {
                        diffFrames >= 3L -> -2L // 負 = 末尾に filler 追加
                        diffFrames <= -3L -> 2L // 正 = 末尾を削る
                        else -> 0L
                    }
                } else {
                    signedLagDeltaFrames = diffFrames // 丸めず累積
                    frameTrimAmount = 0L
                }

                // 速度区間があればその区間の curve、なければクリップの値
                val speedSource: Any? = if (source is ClipSpan) {
                    val key = expectedFrame.toUs()
                    (NavigableMaps.floor(source.speedSections, key)
                        ?: NavigableMaps.ceiling(source.speedSections, key))?.curve
                        ?: source.curve
                } else {
                    source.curve
                }
                // Any curve that is not `ConstantSpeed` is treated as speed 1.
                val speed = (speedSource as? ConstantSpeed)?.speed ?: 1f

                val clipInRate = 48_000
                // Example: speed 2 gives an output rate of 24000, so the resampler halves the
                // sample count. Speed 0.5 gives 96000.
                val clipOutRate = (clipInRate / speed).toInt()

                val current = resampler
                if (current == null || frame.sampleRate != current.inputRate || frame.channels != current.channels || clipOutRate != current.outputRate) {
                    resampler = try {
                        AudioSampleConverter(frame.channels, frame.sampleRate, clipOutRate)
                    } catch (e: Throwable) { null }
                }
                // If the converter cannot be built, `resampler` stays null and every chunk is
                // skipped until a later build succeeds.
                val converter = resampler ?: continue
                val resampledSamples = converter.convert(rawOutput, frame.bufferInfo) ?: continue

                if (resampledSamples.isEmpty()) continue

                // The lag is added only after conversion succeeds, so a skipped buffer does not
                // shift the clock.
                cumulativeFrameLag += signedLagDeltaFrames

                // Samples are interleaved stereo, so 2 floats make one frame, and each trim or
                // filler changes the length by exactly one frame.
                val trimmedSamples = if (frameTrimAmount > 0) {
                    // 末尾 1 frame を削る
                    if (resampledSamples.size >= 2) resampledSamples.copyOf(resampledSamples.size - 2) else resampledSamples
                } else if (frameTrimAmount < 0) {
                    // 末尾 1 frame を複製して filler にする
                    val copyFrom = resampledSamples.size - 2
                    resampledSamples + resampledSamples.copyOfRange(copyFrom, resampledSamples.size)
                } else resampledSamples
                var finalSamples = trimmedSamples

                // The end of this chunk on the frame clock, used to find audio past
                // `source.endUs`.
                val rawTimeUs = (baseFrameIndex + totalOutputFrames + (finalSamples.size / 2)).toUs()
                // 開始前/終端後の PCM を trim
                if (rawTimeUs > source.endUs || framePtsUs < effectiveStartUs) {
                    val pad = (effectiveStartUs - framePtsUs).coerceAtLeast(0L)
                    val posPad = (rawTimeUs - source.endUs).coerceAtLeast(0L)

                    val padFrames = pad.toFrames().toInt()
                    val posFrames = posPad.toFrames().toInt()

                    // Example: if the head pad is 10 frames, the first 20 floats are dropped; the
                    // tail is cut the same way using `posFrames`.
                    val start = if (framePtsUs < effectiveStartUs) padFrames * 2 else 0
                    val end = if (rawTimeUs > source.endUs) finalSamples.size - (posFrames * 2) else finalSamples.size

                    // When the cut range is empty or starts past the array, the chunk becomes
                    // empty and the check below skips it.
                    finalSamples = if (start < finalSamples.size && end > start) {
                        finalSamples.copyOfRange(start, end)
                    } else {
                        floatArrayOf()
                    }
                }

                if (finalSamples.isEmpty()) continue

                val framesProcessed = (finalSamples.size / 2).toLong()

                val volume = when {
                    // A curve-driven speed mutes the chunk. Otherwise span volume is looked up
                    // like the speed sections are.
                    speedSource is CurveSpeed -> 0f
                    source is ClipSpan -> {
                        val key = expectedFrame.toUs()
                        (NavigableMaps.floor(source.volumeSections, key)
                            ?: NavigableMaps.ceiling(source.volumeSections, key))?.volume
                            ?: source.volume
                    }
                    else -> source.volume
                }

                val seg = activeSegment
                val audioClip = (source as? AudioClip)
                // The override segment comes first, then the `AudioClip` values, then no fade with
                // a linear curve. The segment is kept only if it matched this clip's id at `seek`.
                val fadeInUs = seg?.fadeInUs ?: audioClip?.fadeInUs ?: 0L
                val fadeOutUs = seg?.fadeOutUs ?: audioClip?.fadeOutUs ?: 0L
                val fadeCurve = seg?.fadeCurve ?: audioClip?.fadeCurve ?: FadeCurve.LINEAR

                if (fadeInUs > 0 || fadeOutUs > 0) {
                    applyFade(
                        finalSamples,
                        startFrame = (baseFrameIndex + totalOutputFrames - source.startUs.toFrames()),
                        totalClipFrames = source.timelineLength.toFrames(),
                        fadeInFrames = fadeInUs.toFrames(),
                        fadeOutFrames = fadeOutUs.toFrames(),
                        curve = fadeCurve,
                    )
                }

                val targetFrame = baseFrameIndex + totalOutputFrames
                val chunk = PcmChunk(
                    samples = finalSamples,
                    positionFrames = targetFrame,
                    volume = volume
                )

                val startFrame = seekFrame
                coroutineScope { consumer.enqueue(startFrame, chunk) }

                // The clock advances by the frames actually emitted after trimming, not by the
                // decoder's PTS.
                totalOutputFrames += framesProcessed
                playheadUs = (baseFrameIndex + totalOutputFrames).toUs()

            } finally {
                decoder.releaseBuffer(frame)
            }
        }
        // `Long.MAX_VALUE` marks that this pipeline will produce no more audio.
        playheadUs = Long.MAX_VALUE
    }

    /**
     * Applies, per frame, the lower of the fade-in and fade-out gains. Example: with a 100-frame
     * fade-in, frame 25 gets `gain(0.25)`. With 1000 total frames and a 100-frame fade-out, frame
     * 900 gets `gain(0.99)` and frame 999 gets `gain(0)`.
     */
    private fun applyFade(
        samples: FloatArray,
        startFrame: Long,
        totalClipFrames: Long,
        fadeInFrames: Long,
        fadeOutFrames: Long,
        curve: FadeCurve,
    ) {
        val frameCount = samples.size / 2
        for (i in 0 until frameCount) {
            val currentFrame = startFrame + i
            var outGain = 1.0f

            val inGain = if (fadeInFrames > 0 && currentFrame < fadeInFrames) {
                curve.gain(currentFrame.toFloat() / fadeInFrames).toFloat()
            } else 1.0f

            if (fadeOutFrames > 0 && currentFrame >= totalClipFrames - fadeOutFrames) {
                val remainingFrames = (totalClipFrames - currentFrame - 1).toFloat()
                outGain = curve.gain(remainingFrames / fadeOutFrames).toFloat()
            }

            val gain = min(outGain, inGain)
            for (ch in 0 until 2) {
                samples[i * 2 + ch] *= gain
            }
        }
    }

    /**
     * Does nothing while paused or after the scope is cancelled. The previous job has finished
     * before `seekFrame`, `playheadUs` and `activeSegment` are replaced.
     */
    suspend fun seek(timeUs: Long, frame: Long, fade: OverrideFade?) {
        if (paused || !scope.isActive) return
        pendingJob?.cancelAndJoin()
        seekFrame = frame
        playheadUs = timeUs
        activeSegment = fade?.takeIf { it.entityId == source.id }
        pendingJob = scope.launch(Dispatchers.IO) {
            StreamSyncCoroutine(this@ChunkPipeline, timeUs).invoke(this)
        }
    }
}
