package transcode

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import app.core.CrashLogger
import app.decoder.track.EncoderHelper
import app.decoder.track.InputSurface
import app.decoder.track.MuxerWrapper
import app.decoder.track.VideoFrameRenderer
import app.exporter.Exporter
import app.render.ShaderProgram
import app.timeline2.TimelineState
import com.lanvavia.LanvaviaApp
import com.lanvavia.processing.encoder.EncoderException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The export module's timeline transcoder (ExporterFactory.create): the mp4 muxer at the export's
 * path, a render thread holding the timeline renderer (renderContext) and the video encoder whose
 * input surface it draws into, the video program (SurfaceReleaseTask kind 0), and their release
 * (kind 1). The frame loop that draws each timeline frame into the encoder is no file.
 */
class ProjectTimelineTranscoder : Exporter {
    @JvmField var shaderProgram: ShaderProgram? = null
    @JvmField var textureSurface: Surface? = null
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var encoderSurface: Surface? = null
    @JvmField var inputSurface: InputSurface? = null
    lateinit var renderContext: VideoFrameRenderer
    private var listener: ((Int, Int) -> Any?)? = null

    override fun setListener(listener: (Int, Int) -> Any?) {
        this.listener = listener
    }

    override suspend fun export(
        timeline: TimelineState, path: String, width: Int, height: Int, frameRate: Int, bitrate: Int,
        onFirstFrame: (Any?) -> Any?
    ): Boolean {
        val renderThread = newSingleThreadContext("ExportRenderThread")
        var muxer: MuxerWrapper? = null
        var codec: MediaCodec? = null
        try {
            muxer = MuxerWrapper(path, false)
            withContext(renderThread) {
                renderContext = VideoFrameRenderer(LanvaviaApp.instance, true)
                codec = createEncoder(width, height, frameRate, bitrate)
            }
            withContext(renderThread, SurfaceReleaseTask(this, null, 0) as suspend CoroutineScope.() -> Any?)
            throw UnsupportedOperationException("Export: the timeline's frame loop is no file")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            CrashLogger.get().log("Export: failed: ${e.message}")
            CrashLogger.get().recordException(e)
            return false
        } finally {
            if (::renderContext.isInitialized) {
                withContext(NonCancellable + renderThread, SurfaceReleaseTask(this, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            codec?.let { EncoderHelper.stopAndRelease(it) }
            muxer?.stopMuxer()
            if (muxer != null && !muxer.started) muxer.mediaMuxer.release()
            renderThread.close()
        }
    }

    /** The H.264 encoder drawn into through an EGL surface on its input surface, made current on this thread. */
    private fun createEncoder(width: Int, height: Int, frameRate: Int, bitrate: Int): MediaCodec {
        val format = MediaFormat.createVideoFormat("video/avc", width, height)
        format.setInteger("color-format", 2130708361)
        format.setInteger("bitrate", bitrate)
        format.setInteger("frame-rate", frameRate)
        format.setFloat("i-frame-interval", 2.0f)
        val configure = { created: Any?, _: Any?, _: Any? ->
            val surface = (created as MediaCodec).createInputSurface()
            encoderSurface = surface
            inputSurface = InputSurface(surface, app.files.get()).also { it.makeCurrent() }
        }
        val onFailure = { inputSurface?.release(); inputSurface = null }
        return EncoderHelper.createCodec(format, width, height, LinkedHashSet<String>(), configure, onFailure)
            ?: throw EncoderException.EncoderCreation("Video encoder creation failed")
    }
}
