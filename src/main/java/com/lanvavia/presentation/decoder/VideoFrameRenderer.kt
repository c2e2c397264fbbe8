/*
 * Decodes one video clip onto a surface owned by a FrameRenderer and keeps the shown frame in step
 * with a playback clock. setTrack resets state, emits a starting clock sample and launches a
 * coroutine. That coroutine first prepares the surface and decoder through refreshSurface, then
 * feeds every sample of a replaying shared flow into renderFrameFor, and collectLatest drops stale
 * samples. renderFrameFor and syncFrames seek through prepareJob, pull decoded frames into
 * pendingBuffer and pass them to renderBuffer, which queues each frame with the FrameRenderer and
 * releases it to the decoder at its due time. The track, codec session, surface, pending buffer
 * and lastTimestamp are mutable state shared by these methods, and release tears them down in the
 * order collector, seek, buffer, session, scope, surface.
 */
package com.lanvavia.presentation.decoder

import android.graphics.PorterDuff
import android.view.Surface
import com.lanvavia.LanvaviaApp
import com.lanvavia.app.R
import com.lanvavia.processing.DecoderProvider.MediaType
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.render2.FrameRenderer
import app.render2.SurfaceFrame
import app.timeline2.MediaSource
import app.timeline2.VideoClip
import app.decoder.playback.PreparedBuffer as OutputBuffer
import app.decoder.playback.PlaybackClock
import app.decoder.playback.Sample
import watermark.WatermarkDrawer as PlaceholderPainter
import app.decoder.track.DecoderFactory
import app.bitmap2.CacheFiles
import app.support.instance
import app.support.loadDrawable

class VideoFrameRenderer constructor(
    private val frameRenderer: FrameRenderer,
    // The presenter's setting flow: the proxy switch (the player) or the preview resolution (an
    // overlay's presenter, DecoderOverlay); kept, not read.
    private val isProxyEnabled: Flow<*>
) {
    /**
     * The clip being shown; null until setTrack, and every rendering path returns early while it
     * is null.
     */
    private var track: VideoClip? = null
    /**
     * The collector coroutine launched by setTrack; it is cancelled and joined before a new track
     * starts and on release.
     */
    private var releaseHandle: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)
    var outputSurface: Surface? = null
    /**
     * Set to the clip's source only while the missing-file placeholder is shown; refreshSurface
     * uses it to avoid rebuilding for the same unreadable source.
     */
    private var currentKey: MediaSource? = null
    /**
     * A decoded frame that is not yet due or not yet shown; it is handed back through
     * releaseBuffer before any seek or drop.
     */
    private var pendingBuffer: OutputBuffer? = null
    private var codecSession: MediaCodecDecoder? = null
    /**
     * The seek launched by prepareJob; while it is active, renderFrameFor lets it run unless a
     * restart is asked for.
     */
    private var pendingJob: Job? = null

    @kotlin.jvm.Volatile
    private var lastTimestamp = -1L
    /**
     * Replay 1 with DROP_OLDEST means emit never suspends and only the newest sample is kept, so
     * the collector started in setTrack receives the latest one at once.
     */
    private val samples = MutableSharedFlow<Sample>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The last sample emitted; updateClock compares its timestampNs to drop older updates.
     */
    private var clock = Sample(0L, System.nanoTime(), true)
    /**
     * Serializes frame submission between renderBuffer and renderToSurface.
     */
    private val mutex = Mutex()

    /** The position commands of an overlay's presenter (DecoderOverlay): a PlayTo plays on from its position. */
    val frameFlow = PlayCommands(samples)

    // The names the editor's seek uses for the last clock sample and the sample flow.
    var lastRequest: Sample
        get() = clock
        set(value) {
            clock = value
        }
    val requests: MutableSharedFlow<Sample>
        get() = samples

    // Renders decoded frames as they become due and pulls the next one, until a frame is still pending.
    suspend fun syncFrames(
        renderer: VideoFrameRenderer,
        scope: CoroutineScope,
        position: PlaybackClock
    ) {
        // Acts on the given renderer's state, which need not be this instance; with no track there
        // is nothing to sync.
        val clip = renderer.track ?: return
        val toleranceUs = 33.milliseconds.toLong(DurationUnit.MICROSECONDS)
        while (scope.isActive) {
            // Example: with a target of 500_000 µs, a pending frame at 520_000 is 20_000 ahead,
            // within the 33_000 tolerance, so it renders with a 20 ms release delay; a frame at
            // 540_000 stays pending and the loop returns.
            val targetUs = clip.toSourceUs(position.positionUs)
            val buffer = renderer.pendingBuffer
            if (buffer != null) {
                val presentationTimeUs = buffer.info.presentationTimeUs
                if (presentationTimeUs - targetUs <= toleranceUs) {
                    // A frame outside the clip's trimmed range is handed back without being shown.
                    val renderedUs = if (presentationTimeUs in clip.startUs..clip.endUs) {
                        renderer.renderBuffer(buffer, targetUs)
                    } else {
                        renderer.releaseBuffer()
                        -1L
                    }
                    if (renderedUs != -1L) {
                        renderer.lastTimestamp = renderedUs
                    }
                    // On this branch only a negative-index buffer is cleared; on the other branch
                    // releaseBuffer has already cleared it.
                    if (buffer.index < 0) {
                        renderer.pendingBuffer = null
                    }
                }
            }
            if (renderer.pendingBuffer != null) return
            // Decoding is limited to the clip end, and a null result ends the loop.
            renderer.pendingBuffer = renderer.codecSession?.nextFrame(clip.endUs)
            if (renderer.pendingBuffer == null) return
        }
    }

    suspend fun refreshSurface(
        renderer: VideoFrameRenderer,
        track: MediaSource?
    ) {
        val clip = renderer.track ?: return
        val current = renderer.currentKey
        // A placeholder for another source is torn down, while one for this same source is kept
        // and nothing more is done.
        if (current != null && current != clip.source) {
            renderer.currentKey = null
            val surface = renderer.outputSurface
            if (surface != null) {
                renderer.frameRenderer.releaseSurface(surface)
            }
            renderer.outputSurface = null
        } else if (renderer.currentKey != null) {
            return
        }
        val session = renderer.codecSession
        // A usable session on the same source is kept; otherwise the seek, the pending frame and
        // the last time are reset and a new decoder is built.
        val needsDecoder = session == null || session.isReleased || session.hasFailed
        val source = track ?: clip.source
        val sameSource = session?.source == source
        if (!needsDecoder && sameSource) return
        renderer.releaseJob()
        renderer.releaseBuffer()
        renderer.lastTimestamp = -1L
        val available = withContext(Dispatchers.IO) { clip.source.isAvailable() }
        if (!available) {
            // The source cannot be read: show a placeholder instead of decoded frames.
            val previous = renderer.outputSurface
            if (previous != null) {
                renderer.frameRenderer.releaseSurface(previous)
            }
            renderer.outputSurface = renderer.frameRenderer.createSurface()
            renderer.currentKey = clip.source
            val surface = renderer.outputSurface
            if (surface != null) {
                val placeholder = PlaceholderPainter(LanvaviaApp.instance())
                placeholder.icon = loadDrawable(LanvaviaApp.instance(), R.drawable.placeholder_missing_file)
                placeholder.scale = 1.2f
                renderer.frameRenderer.configureSurface(surface, clip.width, clip.height)
                // Any drawing failure is swallowed, and the frame is still submitted below.
                runCatching {
                    val canvas = surface.lockHardwareCanvas()
                    // CLEAR mode wipes every pixel whatever the colour argument, so the
                    // placeholder is drawn on a transparent surface.
                    canvas.drawColor(-16777216, PorterDuff.Mode.CLEAR)
                    try {
                        val checkpoint = canvas.save()
                        try {
                            placeholder.draw(canvas, clip.width, clip.height)
                        } finally {
                            canvas.restoreToCount(checkpoint)
                        }
                    } finally {
                        surface.unlockCanvasAndPost(canvas)
                    }
                }
                // Every time field is zero because this frame comes from no decoded sample.
                renderer.frameRenderer.submitFrame(
                    SurfaceFrame(clip, surface, 0L, 0L, 0L, clip.width, clip.height)
                )
                return
            }
        }
        if (renderer.outputSurface == null) {
            renderer.outputSurface = renderer.frameRenderer.createSurface()
        }
        // When the requested source is the clip's own, decoding starts at its first sync frame, or
        // at 0 if it has none; any other source starts at 0.
        val startUs = if (source == track) {
            syncFramesOf(clip.source)?.firstOrNull() ?: 0L
        } else {
            0L
        }
        // The previous session is passed along, and updateRenderRate is passed as a callback so
        // the operating rate can be reapplied; it is also called once right after.
        renderer.codecSession = DecoderFactory.create(
            "VideoPresenter",
            source,
            MediaType.VIDEO,
            { renderer.updateRenderRate() },
            renderer.codecSession,
            syncFramesOf(source),
            startUs
        )
        renderer.updateRenderRate()
    }

    fun updateRenderRate() {
        val session = codecSession ?: return
        val clip = track ?: return
        val rate = clip.speed.peakRate()
        val fps = clip.frameRate()
        // Rate is floored at 1 and frames per second at 60, so a clip with peak speed 0.5 at 30
        // fps gets (1, 60) and one with speed 2 at 120 fps gets (2, 120).
        val adjustedRate = if (rate < 1f) 1f else rate
        val adjustedFps = if (fps < 60f) 60f else fps
        session.setOperatingRate(adjustedRate, adjustedFps)
    }

    suspend fun hasFrameInRange(
        start: Long,
        end: Long
    ): Boolean {
        val session = codecSession ?: return false
        val key = session.source ?: return false
        // Only sync frames at least 500 ms past start count. With start 1_000_000 and end
        // 2_000_000 the window is 1_500_000..2_000_000, so a sync frame at 1_800_000 gives true
        // and one at 1_200_000 does not.
        val fromUs = start + 500L.milliseconds.toLong(DurationUnit.MICROSECONDS)
        val timestamps = kotlin.run {
            syncFramesOf(key)
        } ?: return false
        val match = kotlin.run {
            timestamps.firstOrNull { value -> value in fromUs..end }
        }
        return match != null
    }

    // The source time of the last frame rendered; -1 before the first one.
    fun currentFrameTime(): Long = lastTimestamp

    /**
     * The collector and the seek are cancelled and joined before state is reset, so no old
     * coroutine writes pendingBuffer afterwards. The session is stopped only when the source
     * changes, which lets refreshSurface keep it for a new clip of the same file. The start
     * position defaults to the clip start mapped to timeline time.
     */
    suspend fun setTrack(clip: VideoClip, startUs: Long?) {
        releaseHandle()
        releaseJob()
        releaseBuffer()
        lastTimestamp = -1L
        val previous = track
        if (previous != null && clip.source != previous.source) {
            stopSession()
        }
        track = clip
        clock = Sample(startUs ?: clip.toTimelineUs(clip.startUs), System.nanoTime(), true)
        val frame = samples
        // Emitted before the launch, so with replay 1 the new collector renders this position
        // first.
        frame.emit(clock)
        releaseHandle = scope.launch(Dispatchers.IO) {
            refreshSurface(this@VideoFrameRenderer, clip.source)
            // collectLatest cancels rendering of a sample as soon as a newer one arrives.
            samples.collectLatest { sample -> renderFrameFor(sample) }
        }
    }

    suspend fun renderBuffer(
        buffer: OutputBuffer,
        amplitude: Long
    ): Long {
        val session = codecSession ?: return -1L
        val surface = outputSurface ?: return -1L
        val clip = track ?: return -1L
        val info = buffer.info
        // amplitude is the target source time, and earlyUs is how far the frame lies ahead of it,
        // negative when late.
        val earlyUs = info.presentationTimeUs - amplitude
        val hasData = info.size != 0
        // A frame late by more than three frame durations is handed back unrendered; with 33_333
        // µs frames, that is a frame more than 99_999 µs behind the target.
        val tooLate = earlyUs < 3 * -clip.frameDurationUs
        if (!hasData || tooLate) {
            session.releaseOutput(buffer)
            return -1L
        }
        return mutex.withLock {
            // The release time is now plus earlyUs in nanoseconds, so a frame 20_000 µs early is
            // released 20 ms from now.
            val releaseTimeNs = 1000L * earlyUs + System.nanoTime()
            val presentationTimeUs = buffer.info.presentationTimeUs
            val frame = SurfaceFrame(
                clip,
                surface,
                presentationTimeUs,
                clip.toTimelineUs(presentationTimeUs),
                releaseTimeNs,
                clip.width,
                clip.height
            )
            frameRenderer.submitFrame(frame)
            val index = buffer.index
            // Only a non-negative index is rendered through the decoder; the submission above
            // happens either way.
            if (index >= 0) {
                session.renderOutput(index, releaseTimeNs)
            }
            session.onBufferRendered(buffer)
            presentationTimeUs
        }
    }

    suspend fun release() {
        releaseHandle()
        releaseJob()
        releaseBuffer()
        stopSession()
        scope.cancel()
        val surface = outputSurface
        if (surface != null) {
            frameRenderer.releaseSurface(surface)
        }
    }

    @JvmName("stopSession")
    suspend fun stopSession(): Result<Unit> = runCatching {
        codecSession?.stop()
        codecSession?.release()
        codecSession = null
    }

    suspend fun releaseHandle() {
        releaseHandle?.cancelAndJoin()
        releaseHandle = null
    }

    suspend fun releaseJob() {
        pendingJob?.cancelAndJoin()
        pendingJob = null
    }

    fun releaseBuffer() {
        val buffer = pendingBuffer ?: return
        // Cleared before handing back, so a failing release cannot leave the buffer pending; the
        // failure is swallowed.
        pendingBuffer = null
        runCatching {
            val session = codecSession
            session?.releaseOutput(buffer)
        }
    }

    suspend fun prepareJob(
        seekUs: Long,
        releaseExisting: Boolean
    ) {
        // Returns when there is no session.
        codecSession?.isStarted() ?: return
        if (codecSession?.isReleased == true) return
        // A running seek is kept unless releaseExisting asks for a new one.
        if (pendingJob?.isActive == true && !releaseExisting) return
        releaseBuffer()
        // A negative seek target is clamped to 0.
        val targetUs = if (seekUs < 0L) 0L else seekUs
        pendingJob = codecSession?.seekTo(targetUs, false, null)
    }

    // Ignores clock updates that are not newer than the current one.
    suspend fun updateClock(duration: Long, checkSeek: Long, check: Boolean) {
        // duration is used as the sample's nanosecond timestamp and checkSeek as its position.
        if (clock.timestampNs >= duration) return
        val sample = Sample(checkSeek, duration, check)
        samples.emit(sample)
        clock = sample
    }

    /**
     * Brings the decoder to the sample's position in source time and renders the frame there.
     * While playing, the target is held within the clip's trimmed range.
     */
    suspend fun renderFrameFor(sample: Sample) {
        val clip = track ?: return
        val sourceUs = clip.toSourceUs(sample.positionUs)
        val isPlaying = sample.isPlaying
        val frameUs = clip.frameDurationUs
        val buffer = pendingBuffer
        val targetUs = if (isPlaying) sourceUs.coerceIn(clip.startUs, clip.endUs) else sourceUs
        if (buffer != null) {
            val presentationTimeUs = buffer.info.presentationTimeUs
            // With 33_333 µs frames and a pending frame at 1_000_000, a target above the
            // half-frame mark 1_016_666.5 counts as ahead, and one below 966_667 counts as behind.
            val ahead = targetUs > frameUs * 0.5 + presentationTimeUs
            val behind = targetUs < presentationTimeUs - frameUs
            if (ahead || behind) {
                // The prepared frame does not fit the clock: drop it and start over.
                lastTimestamp = presentationTimeUs
                releaseBuffer()
                // The retry runs with pendingBuffer null, so it takes the seek path below.
                return renderFrameFor(sample)
            }
        } else {
            val ahead = targetUs > frameUs * 0.5 + lastTimestamp
            val behind = targetUs < lastTimestamp - frameUs ||
                (targetUs == clip.startUs && lastTimestamp > clip.startUs)
            val cached = if (ahead) hasFrameInRange(lastTimestamp, targetUs) else false
            val seeking = pendingJob?.isActive == true
            val idle = !seeking
            // With no seek running, this always seeks to the target; a running seek is replaced
            // only when a sync frame lies ahead or the target is behind.
            prepareJob(targetUs, !seeking || cached || behind)
            if (idle || ahead || behind) {
                // While playing, decoding stops at the clip end; while paused, the whole source
                // can be reached.
                val limitUs = if (isPlaying) clip.endUs else clip.sourceDurationUs
                var endReached = false
                pendingBuffer = codecSession?.nextFrame(limitUs, targetUs) { presentationTimeUs: Long ->
                    if (track !== clip || presentationTimeUs >= clip.endUs) {
                        endReached = true
                    }
                }
                // A retry with a forced seek follows when no frame came back, or when the frame is
                // still before the target and more than two frames short of the clip end.
                val retry = if (!endReached) {
                    val next = pendingBuffer
                    if (next != null) {
                        val presentationTimeUs = next.info.presentationTimeUs
                        presentationTimeUs < targetUs && presentationTimeUs < clip.endUs - 2 * frameUs
                    } else {
                        true
                    }
                } else {
                    false
                }
                if (retry) {
                    prepareJob(targetUs, true)
                    val retryLimitUs = if (isPlaying) clip.endUs else clip.sourceDurationUs
                    pendingBuffer = codecSession?.nextFrame(retryLimitUs, targetUs)
                    if (pendingBuffer == null) {
                        // A second empty result ends this sample with an exception.
                        throw DecoderException.UnknownException("preparedBuffer is null")
                    }
                }
            }
        }
        // Before the clip start while playing, the frame stays pending and is not shown.
        if (sourceUs < clip.startUs && isPlaying) return
        val next = pendingBuffer ?: return
        // Passing the frame's own time makes earlyUs 0, so the frame is released at once.
        val renderedUs = renderBuffer(next, next.info.presentationTimeUs)
        if (renderedUs != -1L) {
            lastTimestamp = renderedUs
        }
        if (next.index < 0) {
            pendingBuffer = null
        }
    }

    suspend fun measureLatency(): Long? {
        return runCatching {
            // Returns the age of the latest sample in nanoseconds, or null if no sample arrives
            // within one second or anything fails; with replay, the latest sample is returned at
            // once.
            withTimeout(1000L) { System.nanoTime() - samples.first().timestampNs }
        }.getOrNull()
    }

    /**
     * Sets the clip and reapplies its operating rate, then resubmits the last rendered frame time
     * with a release time of -1, without decoding.
     */
    suspend fun renderToSurface(clip: VideoClip) {
        track = clip
        updateRenderRate()
        mutex.withLock {
            val surface = outputSurface ?: return@withLock
            val frame = SurfaceFrame(
                clip,
                surface,
                lastTimestamp,
                clip.toTimelineUs(lastTimestamp),
                -1L,
                clip.width,
                clip.height
            )
            frameRenderer.submitFrame(frame)
        }
    }
}

/** Takes a presenter's PlayTo commands as clock samples: playing from the position, taken now. */
class PlayCommands(private val samples: MutableSharedFlow<Sample>) {
    suspend fun emit(command: app.decoder.playback.PlayTo) = samples.emit(Sample(command.positionUs, System.nanoTime(), true))
}
