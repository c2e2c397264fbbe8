/*
 * Runs one video encoding session. prepare creates a dedicated render thread, and createEncoder
 * builds the codec on that thread. processCodec runs CodecTask on the IO dispatcher, and drain
 * stops the frame source, releases the decoder, runs cleanup on the render thread and closes it.
 * prepare must come first, because the others use its lateinit dispatcher. The companion copies
 * rendered frames into bitmaps through PixelCopy for a callback.
 */
package transcode

import app.media.MediaJob as CodecTask
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.opengl.EGL14
import android.view.PixelCopy
import android.view.Surface
import app.render.ShaderProgram
import com.google.android.gms.internal.ads.v31
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import com.lanvavia.processing.encoder.EncoderSession
import com.lanvavia.processing.encoder.VideoEncoderCreationTask
import app.compose.handlers.SwitchLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import app.video.PixelCopyCallback as CopyResultListener
import app.timeline2.VideoClip
import t.IndexedLambda
import app.decoder.track.InputSurface
import app.decoder.track.MuxerWrapper
import app.bitmap2.CacheWriteLambda
import app.bitmap2.TimestampCollector
import app.support.FrameRenderer

/**
 * Processador de vídeo que desenha os quadros decodificados na surface do codificador.
 */
internal class VideoProcessor(
    val videoInfo: VideoClip,
    @JvmField val width: Int,
    @JvmField val height: Int,
    val bitRateLimit: Int,
    val frameRateLimit: Int,
    val frameFilter: SwitchLambda,
    val frameCallback: CacheWriteLambda,
    muxer: MuxerWrapper?
) : EncoderSession(muxer, IndexedLambda(13)) {

    internal var pipeline: TimestampCollector? = null
    /**
     * Set by prepare; createEncoder or drain called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renderDispatcher: ExecutorCoroutineDispatcher
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var inputSurface: Surface? = null
    @JvmField var encoderEglSurface: InputSurface? = null
    var currentWidth = width
    private val scale = 0.25f
    var currentHeight = height
    var decoderSurface: Surface? = null
    var decoder: MediaCodecDecoder? = null
    var renderer: ShaderProgram? = null
    val frameTimer = v31()

    // The names the encoder setup (VideoEncoderCreationTask) reads: the limits, the fixed key frame
    // interval and the codecs that already failed.
    @JvmField val bitRate = bitRateLimit
    @JvmField val frameRate = frameRateLimit
    @JvmField val iFrameInterval = 2.0f
    /**
     * The cast keeps the same set object, so the encoder setup sees codec failures already
     * recorded in failedCodecs.
     */
    @JvmField val codecConfig = failedCodecs as java.util.LinkedHashSet<String>
    internal var frameSource: Job? = null

    override suspend fun createEncoder(): MediaCodec? {
        // Encoder creation runs on the single render thread from prepare, the same thread drain
        // later uses for cleanup.
        return withContext(renderDispatcher, VideoEncoderCreationTask(this@VideoProcessor, null) as suspend kotlinx.coroutines.CoroutineScope.() -> MediaCodec?)
    }

    override suspend fun processCodec(codec: MediaCodec) {
        withContext(Dispatchers.IO) { CodecTask(this@VideoProcessor, codec, 7).invoke(this) }
    }

    override suspend fun drain() {
        // The frame source stops before the decoder is released and before the render thread is
        // cleaned up and closed.
        frameSource?.let { FrameRenderer.stopJob(it) }
        decoder?.release()
        // A later drain of the same attempt (the retry's, the final release) finds the thread
        // already closed.
        if (!(renderDispatcher.executor as java.util.concurrent.ExecutorService).isShutdown) {
            withContext(renderDispatcher) { RenderThreadJob(this@VideoProcessor, 1).invoke(this) }
            // Closing shuts down the executor, which is what the isShutdown check detects on later
            // drains.
            renderDispatcher.close()
        }
    }

    override fun prepare() {
        // Each session gets a fresh thread, whose name includes hashCode to tell processors apart.
        renderDispatcher = newSingleThreadContext("VideoProcessingThread-${hashCode()}")
    }

    companion object {
        /**
         * Captura um frame da surface usando PixelCopy e o envia para o callback.
         */
        suspend fun captureFrame(processor: VideoProcessor, surface: InputSurface, timeUs: Long) {
            // Only timestamps the filter maps to true are captured, so false or null skip the
            // copy.
            if (processor.frameFilter.invoke(timeUs) != true) return

            val copyResult = CompletableDeferred<Int>()
            val widthArray = IntArray(1)
            // The bitmap size comes from the EGL surface itself, not from the processor's width
            // and height.
            EGL14.eglQuerySurface(surface.eglDisplay, surface.eglSurface, EGL14.EGL_WIDTH, widthArray, 0)
            val width = widthArray[0]

            val heightArray = IntArray(1)
            EGL14.eglQuerySurface(surface.eglDisplay, surface.eglSurface, EGL14.EGL_HEIGHT, heightArray, 0)
            val height = heightArray[0]

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Without an Android surface no copy is made and the callback is not invoked.
            val androidSurface = surface.surface ?: return
            PixelCopy.request(
                androidSurface,
                bitmap,
                CopyResultListener(copyResult, 1),
                pixelCopyHandler
            )
            // Suspends until the listener completes the deferred, so the callback receives the
            // bitmap only after the copy finishes.
            copyResult.await()

            processor.frameCallback.invoke(timeUs, bitmap)
        }
    }
}
