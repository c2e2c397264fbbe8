/*
 * Runnable that, as kind selects, either tears down a VideoView's rendering resources or clears
 * its background. Kind 0 releases the frame renderer, the frame source and the surface's
 * framebuffer and texture, in that order.
 */
package app.video;

import android.opengl.GLES20;

import com.google.android.gms.internal.ads.fc0;

import app.render.FrameBuffer;

public final class RendererCleanup implements Runnable {
    public final int kind;
    public final VideoView view;

    public RendererCleanup(VideoView videoView, int kind) {
        this.kind = kind;
        this.view = videoView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoView videoView = this.view;
                // Each step has its own try, so a failure goes to ak.a_2.b and the later steps
                // still run.
                try {
                    videoView.frameRenderer.g();
                } catch (Throwable t) {
                    ak.a_2.b(t);
                }
                try {
                    videoView.frameSource.b();
                } catch (Throwable t) {
                    ak.a_2.b(t);
                }
                try {
                    fc0 videoSurface = videoView.videoSurface;
                    if (videoSurface != null) {
                        FrameBuffer frameBuffer = (FrameBuffer) videoSurface.c;
                        // glDelete calls act on the GL context current on the calling thread, so
                        // kind 0 must run where the renderer's context is current; each call
                        // deletes one id.
                        GLES20.glDeleteFramebuffers(1, frameBuffer.framebufferIds, 0);
                        GLES20.glDeleteTextures(1, frameBuffer.textureIds, 0);
                    }
                } catch (Throwable t) {
                    ak.a_2.b(t);
                }
                return;
            default:
                this.view.setBackground(null);
                return;
        }
    }
}
