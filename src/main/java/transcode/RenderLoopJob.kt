/*
 * Moves decoded video frames to the encoder. Each decoder output inside the trim window is
 * released and waited for in the processor's frame queue. It is then drawn with the shader onto
 * the encoder's EGL surface, swapped, and offered for capture. Other buffers are dropped. Reaching
 * the end ends the loop and signals end of input to the codec, while cancellation returns without
 * that signal.
 */
package transcode

import android.media.MediaCodec
import android.opengl.EGL14
import android.opengl.EGLExt
import android.opengl.GLES20
import app.render.ShaderProgram
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import com.lanvavia.processing.encoder.EncoderException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.video.QueuedFrame
import app.files.Matrices
import app.render2.ScrollFrame
import java.util.concurrent.CancellationException

internal class RenderLoopJob(
    private val processor: VideoProcessor,
    private val decoder: MediaCodecDecoder,
    private val renderer: ShaderProgram,
    private val codec: MediaCodec?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both surfaces must already be set on the processor, and if either is missing the job
        // fails before any buffer is taken.
        val surface = processor.encoderEglSurface ?: throw RuntimeException("Encoder surface is null")
        val decoderSurface = processor.decoderSurface ?: throw RuntimeException("Decoder surface is null")
        val bufferInfo = MediaCodec.BufferInfo()

        while (true) {
            if (!scope.isActive) return
            val index = decoder.dequeueOutputIndex(bufferInfo)
            // Negative indices carry no frame, so the loop simply polls again.
            if (index < 0) continue

            // A frame at or past trimEndUs counts as the end, so it is released without being
            // drawn.
            val endOfStream = com.google.common.reflect.a_2.b(bufferInfo) ||
                bufferInfo.presentationTimeUs >= processor.videoInfo.trimEndUs
            val timeUs = bufferInfo.presentationTimeUs
            val mappedTimeUs = processor.videoInfo.toOutputTimeUs(timeUs)
            // The output time in microseconds is scaled to nanoseconds, e.g. 40,000 µs gives
            // 40,000,000 ns, and used as the release timestamp.
            val renderTimeNs = mappedTimeUs * 1000L
            // Empty buffers and frames before trimStartUs are released unrendered.
            val shouldRender = bufferInfo.size != 0 && timeUs >= processor.videoInfo.trimStartUs && !endOfStream
            if (shouldRender) {
                val clip = processor.videoInfo
                val frame = ScrollFrame(
                    clip,
                    decoderSurface,
                    timeUs,
                    mappedTimeUs,
                    renderTimeNs,
                    clip.scaleX,
                    clip.scaleY
                )
                processor.frameTimer.d(frame)
                decoder.releaseOutputAt(index, renderTimeNs)

                // Wait until the texture queue holds a frame at or after this timestamp
                var waiting = true
                // Polls every 1 ms; cancellation ends the wait with whatever frame is queued.
                do {
                    processor.frameTimer.f()
                    val queued = processor.frameTimer.c as QueuedFrame?
                    if ((queued?.timeUs ?: -1L) >= mappedTimeUs) {
                        waiting = false
                    } else {
                        delay(1)
                    }
                } while (waiting && scope.isActive)

                // With nothing queued, the job returns here and skips the end-of-input signal.
                val current = processor.frameTimer.c as QueuedFrame? ?: return
                GLES20.glViewport(0, 0, processor.currentWidth, processor.currentHeight)
                val texMatrix = Matrices.create()
                // The SurfaceTexture transform maps the decoded image into texture coordinates for
                // the shader.
                current.texture.surfaceTexture.getTransformMatrix(texMatrix)
                renderer.program.i()
                val program = renderer.program
                program.h("uTexture", current.texture.textureId, 0)
                program.e("uTexMatrix", texMatrix)
                renderer.program.b()
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                // The encoder gets an explicit presentation time in nanoseconds only when an
                // muxer is set.
                if (processor.muxer != null) {
                    EGLExt.eglPresentationTimeANDROID(surface.eglDisplay, surface.eglSurface, mappedTimeUs * 1000L)
                }
                EGL14.eglSwapBuffers(surface.eglDisplay, surface.eglSurface)
                // Capture runs after the swap, so it reads the frame just submitted, and
                // captureFrame skips frames its filter rejects.
                VideoProcessor.captureFrame(processor, surface, mappedTimeUs)
            } else {
                decoder.releaseOutput(index)
            }
            if (endOfStream) break
        }

        try {
            // Reached only by breaking on the end condition; with a null codec nothing is
            // signalled.
            codec?.signalEndOfInputStream()
        } catch (e: IllegalStateException) {
            if (e is CancellationException) throw e
            throw EncoderException.EncoderUnknown(e.message ?: "Unknown error", e)
        }
    }
}
