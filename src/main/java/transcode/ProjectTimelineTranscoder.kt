@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package transcode

import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.opengl.EGLExt
import android.opengl.EGL14
import android.opengl.GLES20
import android.view.Surface
import app.core.CrashLogger
import app.decoder.track.EncoderHelper
import app.decoder.track.InputSurface
import app.decoder.track.MuxerWrapper
import app.decoder.track.VideoFrameRenderer
import app.exporter.Exporter
import app.media.MediaJob
import app.render.ShaderProgram
import app.render2.BasePresenter
import app.render2.BitmapFrame
import app.render2.FrameRenderer
import app.render2.SurfaceFrame
import app.timeline2.Clip2
import app.timeline2.OverlayPresenterLayer
import app.timeline2.OverlayTrack
import app.timeline2.TimelineState
import app.timeline2.VideoClip
import app.video.FrameState
import app.video.RenderOverrides
import app.watermark.BannerWatermark
import com.google.android.gms.internal.ads.v31
import com.lanvavia.LanvaviaApp
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.presentation.decoder.VideoFrameRenderer as ClipPresenter
import com.lanvavia.processing.encoder.AudioEncoder
import com.lanvavia.processing.encoder.EncoderException
import com.lanvavia.processing.encoder.Transcoder
import editor.state.proxyEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import media.HostInputSurface
import overlay.BaseOverlayView
import settings.AppSettings
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * The export module's timeline transcoder (ExporterFactory.create; VideoTranscoderFactory.create for
 * the project preview, MediaJob kind 12): the mp4 muxer at the export's path, a render thread holding
 * the timeline renderer (renderContext) and the video encoder whose input surface it draws into, the
 * video program (SurfaceReleaseTask kind 0), and their release (kind 1). For each output frame
 * t = n * 1e6 / fps the main clip at t is fed to its presenter, which decodes the clip's frame into
 * a surface of this renderer (the FrameRenderer the presenter draws into, as the preview's VideoView
 * is), and the overlay layers at t get their presenters as the preview's render state does (r_2.j,
 * at the export's resolution), which hand their bitmaps or surface frames to this renderer too;
 * renderContext composes the latched frame, the layers and the watermark into the encoder's surface, which
 * is stamped with t and swapped. drainEncoder (MediaJob kind 8) writes the encoder's output into the
 * muxer; AudioEncoder mixes the timeline's sound into the same muxer.
 */
class ProjectTimelineTranscoder() : Exporter, FrameRenderer, Transcoder {
    @JvmField var shaderProgram: ShaderProgram? = null
    @JvmField var textureSurface: Surface? = null
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var encoderSurface: Surface? = null
    @JvmField var inputSurface: InputSurface? = null
    /** The host's stand-in for the encoder's input surface, when the device gives none. */
    @JvmField var hostSurface: HostInputSurface? = null
    lateinit var renderContext: VideoFrameRenderer
    /** The surfaces the presenters decode into and the frames they queued (VideoView's frameSource). */
    @JvmField val frameSource = v31()
    @JvmField val bitmapFrames: MutableMap<Any?, Any?> = Collections.synchronizedMap(LinkedHashMap())
    /** Drawn over every frame: the watermark of a user without Pro, null otherwise. */
    @JvmField var watermarkPresenter: BasePresenter? = null
    private var listener: ((Int, Int) -> Any?)? = null
    private lateinit var renderThread: ExecutorCoroutineDispatcher
    private var muxer: MuxerWrapper? = null
    private var codec: MediaCodec? = null
    private var durationUs = 1L
    private var videoProgress = 0
    private var audioProgress = 0
    private var config: VideoTranscoderConfig? = null

    /** The project preview's transcoder (MediaJob kind 12): the config's timeline at its size, no muxer. */
    constructor(config: VideoTranscoderConfig) : this() {
        this.config = config
    }

    override val onProgress: (Long) -> Unit = { timeUs -> report(percentOf(timeUs), null) }
    override val onKeyFrame: ((Long) -> Unit)? = null

    override fun setListener(listener: (Int, Int) -> Any?) {
        this.listener = listener
    }

    override fun setWatermark(enabled: Boolean) {
        watermarkPresenter = if (enabled) BannerWatermark() else null
    }

    override suspend fun export(
        timeline: TimelineState, path: String, width: Int, height: Int, frameRate: Int, bitrate: Int,
        onFirstFrame: (Any?) -> Any?
    ): Boolean {
        try {
            transcode(timeline, path, width, height, frameRate, bitrate, onFirstFrame)
            return true
        } catch (e: Exception) {
            // A cancelled export whose clean-up failed (the muxer stopped with an empty track) is cancelled, not failed.
            currentCoroutineContext().ensureActive()
            if (e is CancellationException) throw e
            CrashLogger.get().log("Export: failed: ${e.message}")
            CrashLogger.get().recordException(e)
            return false
        }
    }

    override suspend fun start(fromUs: Int, toUs: Int) {
        val config = config ?: return
        transcode(config.timeline, null, config.width, config.height, 30, config.bitrate, null)
    }

    override fun release() {
        codec?.let { EncoderHelper.stopAndRelease(it) }
        codec = null
    }

    /** Renders the timeline into the muxer at path (no muxer and no encoder when path is null). */
    private suspend fun transcode(
        timeline: TimelineState, path: String?, width: Int, height: Int, frameRate: Int, bitrate: Int,
        onFirstFrame: ((Any?) -> Any?)?
    ) {
        renderThread = newSingleThreadContext("ExportRenderThread")
        durationUs = maxOf(1L, timeline.durationUs)
        val sound = path != null && hasSound(timeline)
        audioProgress = if (sound) 0 else 100
        var audio: AudioEncoder? = null
        try {
            val muxer = path?.let { MuxerWrapper(it, sound) }
            this.muxer = muxer
            withContext(renderThread) {
                renderContext = VideoFrameRenderer(LanvaviaApp.instance, true)
                if (muxer != null) {
                    codec = createEncoder(width, height, frameRate, bitrate)
                } else {
                    surfaceTexture = SurfaceTexture(0).also { it.setDefaultBufferSize(width, height) }
                    textureSurface = Surface(surfaceTexture)
                    inputSurface = InputSurface(textureSurface, app.files.get()).also { it.makeCurrent() }
                }
            }
            withContext(renderThread, SurfaceReleaseTask(this, null, 0) as suspend CoroutineScope.() -> Any?)
            coroutineScope {
                if (muxer != null) {
                    launch(Dispatchers.IO) { drainEncoder() }
                }
                if (sound) {
                    val encoder = AudioEncoder(timeline, muxer!!, { })
                    audio = encoder
                    val audioCodec = encoder.createEncoder()
                    encoder.codec = audioCodec
                    launch(Dispatchers.IO) { encoder.processCodec(audioCodec) }
                    launch(Dispatchers.IO) { AudioOutput(audioCodec).start(0, 0) }
                }
                renderFrames(timeline, width, height, frameRate, onFirstFrame)
            }
        } finally {
            withContext(NonCancellable) {
                audio?.releaseCodec()
                if (::renderContext.isInitialized) {
                    withContext(renderThread, SurfaceReleaseTask(this@ProjectTimelineTranscoder, null, 1) as suspend CoroutineScope.() -> Any?)
                }
                withContext(renderThread) { frameSource.b() }
                release()
                val muxer = muxer
                muxer?.stopMuxer()
                if (muxer != null && !muxer.started) muxer.muxer.release()
                renderThread.close()
            }
        }
    }

    /** Whether any clip of the timeline, main, overlay or audio, carries sound to mix. */
    private fun hasSound(timeline: TimelineState): Boolean =
        (timeline.spans as List<*>).any { !(it as app.timeline2.Clip3).isSilent() } ||
            (timeline.overlays + timeline.audios).any { track ->
                (track as OverlayTrack).overlaysByPosition.values.any { it is app.timeline2.Clip3 && !it.isSilent() }
            }

    /** Draws each output frame of the timeline into the encoder's surface, then ends its input. */
    private suspend fun renderFrames(
        timeline: TimelineState, width: Int, height: Int, frameRate: Int, onFirstFrame: ((Any?) -> Any?)?
    ) {
        val presenter = ClipPresenter(this, AppSettings.proxyEnabled)
        val resolution = Resolution.values().lastOrNull { it.shortSide <= minOf(width, height) } ?: Resolution.R_480P
        val layers = androidx.compose.ui.text.r_2(flowOf(resolution), {}, { 0L }, {}, emptyFlow<Any?>()).also { it.renderer = this }
        // The output rectangle, and the square of its longer side centred on it that the renderer
        // draws into (as the editor's preview lays out its offscreen rectangle).
        val viewport = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val side = maxOf(width, height).toFloat()
        val square = RectF((width - side) / 2f, (height - side) / 2f, (width + side) / 2f, (height + side) / 2f)
        val overrides = RenderOverrides(15)
        val stalled = HashSet<String>()
        var bound: VideoClip? = null
        withContext(renderThread) {
            renderContext.setSize(minOf(width, height), maxOf(width, height))
            renderContext.selectedOverlay = watermarkPresenter
        }
        try {
            val frameCount = (timeline.durationUs * frameRate + 999_999L) / 1_000_000L
            for (n in 0 until frameCount) {
                kotlin.coroutines.coroutineContext.ensureActive()
                val timeUs = n * 1_000_000L / frameRate
                val clip = timeline.clipsByStart.floorEntry(timeUs)?.value as VideoClip?
                if (clip != null && clip !== bound) {
                    presenter.setTrack(clip, timeUs)
                    bound = clip
                } else {
                    presenter.updateClock(System.nanoTime(), timeUs, true)
                }
                val frame = clip?.let { latchedFrame(it, timeUs, stalled) as FrameState? }
                val state = layers.j(timeUs, timeline.overlays, renderContext.defaultState)
                for (layer in state?.presenters.orEmpty()) {
                    for (shown in (layer as OverlayPresenterLayer).presenters.values) latchedFrame((shown as BaseOverlayView).overlay, timeUs, stalled)
                }
                withContext(renderThread) {
                    if (state != null) renderContext.defaultState = state
                    if (frame != null) {
                        renderContext.renderFrame(frame, frameSource.b, viewport, square, overrides, bitmapFrames)
                    } else {
                        GLES20.glClearColor(0f, 0f, 0f, 1f)
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                    }
                    val surface = inputSurface!!
                    EGLExt.eglPresentationTimeANDROID(surface.eglDisplay, surface.eglSurface, timeUs * 1000L)
                    EGL14.eglSwapBuffers(surface.eglDisplay, surface.eglSurface)
                    hostSurface?.frameSwapped(timeUs * 1000L)
                    if (n == 0L && onFirstFrame != null) onFirstFrame(captureFrame(this@ProjectTimelineTranscoder, surface, timeUs))
                }
                if (muxer == null) report(percentOf(timeUs), null)
            }
            withContext(renderThread) {
                try {
                    hostSurface?.signalEndOfInputStream() ?: codec?.signalEndOfInputStream()
                } catch (e: IllegalStateException) {
                    throw EncoderException.EncoderUnknown(e.message ?: "Unknown error", e)
                }
            }
        } finally {
            withContext(NonCancellable) {
                presenter.release()
                layers.j(0L, emptyList<Any?>(), renderContext.defaultState)
            }
        }
    }

    /**
     * A clip's frame for the time, latched on the render thread once its presenter queued it (a
     * layer's bitmap, text or image, once it was handed over). A presenter that gives no frame for
     * the time within its decoder's timeout keeps its last frame (none: the frame is cleared) for the
     * rest of the clip, as the preview does.
     */
    private suspend fun latchedFrame(clip: Clip2, timeUs: Long, stalled: MutableSet<String>): Any? {
        val deadline = System.nanoTime() + FRAME_TIMEOUT_NS
        while (true) {
            val frame = withContext(renderThread) {
                frameSource.f()
                frameSource.b[clip.id] ?: bitmapFrames[clip.id]
            }
            if (frame is BitmapFrame || frame is FrameState && frame.positionInTimelineUs >= timeUs - ((clip as? VideoClip)?.frameDurationUs ?: 0L)) return frame
            if (clip.id in stalled || System.nanoTime() > deadline) {
                stalled.add(clip.id)
                return frame
            }
            delay(2L)
        }
    }

    /** Writes the video encoder's output into the muxer until its end of stream (MediaJob kind 8). */
    suspend fun drainEncoder(): Any? = coroutineScope {
        MediaJob(null, null, this@ProjectTimelineTranscoder, codec, muxer, 8).invoke(this)
    }

    private fun percentOf(timeUs: Long): Int =
        if (timeUs == Long.MAX_VALUE) 100 else (timeUs * 100L / durationUs).toInt().coerceIn(0, 99)

    private fun report(video: Int?, audio: Int?) {
        video?.let { videoProgress = it }
        audio?.let { audioProgress = it }
        listener?.invoke(videoProgress, audioProgress)
    }

    /** The audio encoder's output as MediaJob kind 8 drains it: its progress is the audio's. */
    private inner class AudioOutput(private val audioCodec: MediaCodec) : Transcoder {
        override val onProgress: (Long) -> Unit = { timeUs -> report(null, percentOf(timeUs)) }
        override val onKeyFrame: ((Long) -> Unit)? = null

        /** Writes the encoded sound into the muxer until its end of stream (MediaJob kind 8). */
        override suspend fun start(fromUs: Int, toUs: Int) {
            coroutineScope { MediaJob(null, null, this@AudioOutput, audioCodec, muxer, 8).invoke(this) }
        }

        override fun release() = EncoderHelper.stopAndRelease(audioCodec)
    }

    // The presenters' renderer (FrameRenderer): surfaces to decode into and the frames queued on them.

    override fun release(continuation: ContinuationImpl): Any? =
        (suspend { withContext(renderThread) { frameSource.submit { }.surface } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Surface>)

    override fun attachSurface(surface: Surface, continuation: ContinuationImpl): Any? =
        (suspend { withContext(renderThread) { frameSource.c(surface) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    override fun resize(surface: Surface, width: Int, height: Int, continuation: ContinuationImpl): Any? {
        val owner = synchronized(frameSource) { frameSource.owners[surface] as app.video.SurfaceOwner? }
        owner?.surfaceTexture?.setDefaultBufferSize(width, height)
        return Unit
    }

    override fun renderFrame(bitmapFrame: BitmapFrame) {
        bitmapFrames[bitmapFrame.clip.id] = bitmapFrame
    }

    override fun submitFrame(surfaceFrame: SurfaceFrame) {
        frameSource.d(surfaceFrame)
    }

    /** The H.264 encoder drawn into through an EGL surface on its input surface, made current on this thread. */
    private fun createEncoder(width: Int, height: Int, frameRate: Int, bitrate: Int): MediaCodec {
        val format = MediaFormat.createVideoFormat("video/avc", width, height)
        format.setInteger("color-format", 2130708361)
        format.setInteger("bitrate", bitrate)
        format.setInteger("frame-rate", frameRate)
        format.setFloat("i-frame-interval", 2.0f)
        val configure = { created: Any?, outWidth: Any?, outHeight: Any? ->
            val codec = created as MediaCodec
            val surface = codec.createInputSurface()
                ?: HostInputSurface(codec, outWidth as Int, outHeight as Int).also { hostSurface = it }.surface
            encoderSurface = surface
            inputSurface = InputSurface(surface, app.files.get()).also { it.makeCurrent() }
        }
        val onFailure = { inputSurface?.release(); inputSurface = null; hostSurface = null }
        return EncoderHelper.createCodec(format, width, height, LinkedHashSet<String>(), configure, onFailure)
            ?: throw EncoderException.EncoderCreation("Video encoder creation failed")
    }

    companion object {
        /** How long a presenter may take to give the frame for a time (its decoder's own timeout). */
        private const val FRAME_TIMEOUT_NS = 3_000_000_000L

        /** The frame just drawn into the surface (the transcoder's input surface when null), read back as a bitmap. */
        @JvmStatic
        suspend fun captureFrame(transcoder: ProjectTimelineTranscoder, surface: InputSurface?, targetTimeUs: Long): Bitmap {
            val target = surface ?: transcoder.inputSurface!!
            val size = IntArray(2)
            EGL14.eglQuerySurface(target.eglDisplay, target.eglSurface, EGL14.EGL_WIDTH, size, 0)
            EGL14.eglQuerySurface(target.eglDisplay, target.eglSurface, EGL14.EGL_HEIGHT, size, 1)
            val width = maxOf(1, size[0])
            val height = maxOf(1, size[1])
            val pixels = ByteBuffer.allocateDirect(width * height * 4)
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(pixels)
            return bitmap
        }
    }
}
