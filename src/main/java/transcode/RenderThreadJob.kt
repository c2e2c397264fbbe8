package transcode

import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the processor's render thread when it drains (kind 1): releases the GL program, the
 * encoder's EGL surface and the surfaces the decoder drew into.
 */
internal class RenderThreadJob(private val processor: VideoProcessor, private val kind: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        processor.renderer?.release()
        processor.renderer = null
        processor.encoderEglSurface?.release()
        processor.encoderEglSurface = null
        processor.inputSurface?.release()
        processor.inputSurface = null
        processor.decoderSurface?.release()
        processor.decoderSurface = null
        processor.surfaceTexture?.release()
        processor.surfaceTexture = null
    }
}
