/*
 * Each task is posted with one mode and finishes by resuming its coroutine continuation. The
 * view's videoSurface field is the shared grab buffer. Mode 2 creates it, the default mode draws
 * into it, and mode 1 frees it. Its FrameBuffer owns a GL framebuffer and texture, which are
 * deleted explicitly before the field is replaced or cleared. The GLES20 calls act on whichever GL
 * context is current on the calling thread.
 */
package app.video;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.view.Surface;

import com.google.android.gms.internal.ads.fc0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Unit;
import app.core.CrashLogger;
import app.decoder.track.VideoFrameRenderer;
import app.render.FrameBuffer;

/**
 * Runs one GL frame-grab step for a {@link VideoView}, chosen by {@code mode}:
 * 0 obtains the surface, 1 releases the grab buffer, 2 (re)allocates the grab buffer
 * for the current view size, and any other value renders the current frame into the
 * grab buffer and resumes with the grabbed bitmap.
 */
public final class FrameGrabTask implements Runnable {
    /**
     * Fixed at construction; picks the branch run() takes.
     */
    public final int mode;
    public final VideoView view;
    /**
     * Resumed exactly once per branch on every path shown, including after a failed draw.
     */
    public final kotlinx.coroutines.CancellableContinuation continuation;

    /**
     * The scope argument is not kept, and this form always uses mode 0.
     */
    public FrameGrabTask(kotlinx.coroutines.CoroutineScope scope, VideoView view, kotlinx.coroutines.CancellableContinuation continuation) {
        this.mode = 0;
        this.view = view;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                VideoView v = this.view;
                Object result;
                try {
                    // A throwable from submit is caught here, so run() does not throw from this
                    // step.
                    result = v.frameSource.submit(new DeferredAction(v, 0)).surface;
                } catch (Throwable th) {
                    result = ak.a_2.b(th);
                }
                final boolean succeeded = !(result instanceof kotlin.Result.Failure);
                kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
                // Only a non-failure result reaches the Surface cast.
                if (succeeded) {
                    continuation.resumeWith((Surface) result);
                }
                Throwable error = ak.k_2.a(result);
                if (error != null) {
                    continuation.resumeWith(ak.a_2.b(error));
                }
                return;
            }
            case 1: {
                VideoView v = this.view;
                fc0 grabBuffer = v.videoSurface;
                // The GL objects are freed before the field is cleared; otherwise the framebuffer
                // and texture would stay allocated with nothing pointing at them.
                if (grabBuffer != null) {
                    FrameBuffer frameBuffer = (FrameBuffer) grabBuffer.c;
                    GLES20.glDeleteFramebuffers(1, frameBuffer.framebufferIds, 0);
                    GLES20.glDeleteTextures(1, frameBuffer.textureIds, 0);
                }
                v.videoSurface = null;
                Unit unit = Unit.INSTANCE;
                GrabCancelHandler handler = GrabCancelHandler.ON_RELEASE;
                // Resumes with Unit and the ON_RELEASE cancel handler.
                continuation.resume(unit, handler);
                return;
            }
            case 2: {
                VideoView v = this.view;
                boolean ready = v.surfaceReady;
                Unit unit = Unit.INSTANCE;
                kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
                // With no ready surface or a zero measured size, the existing buffer is kept as is
                // and the caller is just resumed.
                if (ready && v.getMeasuredWidth() > 0 && v.getMeasuredHeight() > 0) {
                    fc0 oldBuffer = v.videoSurface;
                    // A resize first frees the previous buffer's framebuffer and texture, so
                    // repeated layouts do not pile up GL objects.
                    if (oldBuffer != null) {
                        FrameBuffer frameBuffer = (FrameBuffer) oldBuffer.c;
                        GLES20.glDeleteFramebuffers(1, frameBuffer.framebufferIds, 0);
                        GLES20.glDeleteTextures(1, frameBuffer.textureIds, 0);
                    }
                    int measuredWidth = v.getMeasuredWidth();
                    int measuredHeight = v.getMeasuredHeight();
                    fc0 buffer = new fc0(0);
                    buffer.a = measuredWidth;
                    buffer.b = measuredHeight;
                    buffer.c = new FrameBuffer("grab", measuredWidth, measuredHeight);
                    // Four bytes per pixel: a 1080x1920 view needs 1080*1920*4 = 8,294,400 bytes.
                    // The product is computed in int.
                    buffer.d = ByteBuffer.allocateDirect(measuredWidth * measuredHeight * 4)
                            .order(ByteOrder.nativeOrder());
                    buffer.e = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                    v.videoSurface = buffer;
                    continuation.resumeWith(unit);
                } else {
                    continuation.resumeWith(unit);
                }
                return;
            }
            default: {
                GrabCancelHandler grabbedHandler = GrabCancelHandler.ON_GRABBED;
                VideoView v = this.view;
                boolean ready = v.surfaceReady;
                VideoFrameRenderer renderer = v.frameRenderer;
                kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
                // Without a ready surface or a grab buffer, the caller gets null, with a handler
                // that tells the two cases apart.
                if (!ready) {
                    continuation.resume(null, GrabCancelHandler.ON_INACTIVE);
                } else {
                    fc0 grabBuffer = v.videoSurface;
                    if (grabBuffer == null) {
                        continuation.resume(null, GrabCancelHandler.ON_NO_BUFFER);
                    } else {
                        FrameBuffer frameBuffer = (FrameBuffer) grabBuffer.c;
                        // Layers are hidden and the grab buffer is handed to the renderer only for
                        // this offscreen draw. The finally block restores both.
                        renderer.showLayers = false;
                        renderer.controlsHolder = grabBuffer;
                        try {
                            frameBuffer.bind();
                            v.drawFrame(v.getOffscreenRendererOverrides());
                            FrameBuffer.unbind();
                        } catch (Exception e) {
                            CrashLogger.getInstance().log("VideoView: Error grabbing bitmap");
                            CrashLogger.getInstance().recordException(e);
                        } finally {
                            renderer.showLayers = true;
                            renderer.controlsHolder = null;
                            // Blocks until all queued GL work is done, so the value passed to
                            // resume reflects the finished draw.
                            GLES20.glFinish();
                            continuation.resume(grabBuffer.c(), grabbedHandler);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Used for all modes other than the scope-based form above.
     */
    public FrameGrabTask(VideoView view, kotlinx.coroutines.CancellableContinuation continuation, int mode) {
        this.mode = mode;
        this.view = view;
        this.continuation = continuation;
    }
}
