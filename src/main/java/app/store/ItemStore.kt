package app.store

import android.media.MediaCodec
import app.decoder.cache.AudioMixer
import app.decoder.cache.ChunkPipeline
import app.decoder.cache.DecoderPool
import app.decoder.cache.Exporter
import app.support.TimeUtils
import app.timeline2.Clip3
import app.timeline2.OverlayTrack
import app.timeline2.TimelineState
import com.lanvavia.processing.DecoderProvider
import com.lanvavia.processing.encoder.AudioEncoder
import editor.state.AudioRenderer
import editor.state.release
import transcode.EncodeFrameJob

/**
 * The export's audio items (AudioEncoder): a ChunkPipeline per timeline clip whose sound the export
 * mixes, by clip id, as PrefetchManager keeps the preview's. PlaybackCoroutine opens them as the
 * mix reaches them, mixes their chunks and hands the PCM to the encoder.
 */
class ItemStore {
    val items: MutableMap<String, ChunkPipeline> = mutableMapOf()

    /**
     * Mixes the timeline's sound from its start to its end into the encoder, one mixer chunk (1024
     * frames) at a time: the clips that start within the lookahead get their pipeline, the chunk is
     * handed on once every pipeline decoded past it (AudioEncoder.markCompleted), and the mixer's
     * window is refilled, and the pipelines seeked there, when it runs out. The last chunk carries
     * the end of stream (AudioEncoder.queueSamples).
     */
    internal suspend fun PlaybackCoroutine(encoder: AudioEncoder, codec: MediaCodec) {
        val timeline = encoder.timeline
        val mixer = AudioMixer()
        val encode = EncodeFrameJob(codec, encoder)
        var timeUs = 0L
        var generation = mixer.refill(timeUs)
        while (timeUs < timeline.durationUs) {
            open(timeline, timeUs, mixer, generation)
            val chunkEndUs = TimeUtils.framesToMicros(TimeUtils.microsToFrames(timeUs) + CHUNK_FRAMES)
            encoder.markCompleted(encoder, minOf(chunkEndUs, timeline.durationUs))
            var drained = false
            mixer.drainLoop { samples, startUs, _ ->
                encode(samples, startUs, 0L)
                timeUs = TimeUtils.framesToMicros(TimeUtils.microsToFrames(startUs) + CHUNK_FRAMES)
                drained = true
            }
            if (!drained) {
                generation = mixer.refill(timeUs)
                items.values.forEach { it.seek(timeUs, generation, null) }
            }
        }
    }

    /** Opens a pipeline, on its decoder, for each clip with sound that plays within the lookahead. */
    private suspend fun open(timeline: TimelineState, timeUs: Long, mixer: AudioMixer, generation: Long) {
        val layered = (timeline.overlays + timeline.audios).flatMap { (it as OverlayTrack).overlaysByPosition.values }
        for (clip in (timeline.spans as List<*>) + layered) {
            if (clip !is Clip3 || clip.isSilent() || items.containsKey(clip.id)) continue
            if (clip.startUs - timeUs > AudioRenderer.lookaheadUs || clip.endUs < timeUs) continue
            val pipeline = ChunkPipeline(clip, mixer)
            pipeline.decoder = DecoderPool.acquire("AudioProducer", clip.source, DecoderProvider.MediaType.AUDIO, Exporter)
            items[clip.id] = pipeline
            pipeline.seek(timeUs, generation, null)
        }
    }

    /** Stops and releases every item, as PrefetchManager.cancelAll does. */
    suspend fun drainItems() {
        items.values.forEach { pipeline ->
            pipeline.paused = true
            pipeline.release()
        }
        items.clear()
    }

    private companion object {
        /** The frames of one mixer chunk (AudioMixer.refill). */
        const val CHUNK_FRAMES = 1024L
    }
}
