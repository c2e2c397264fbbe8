package app.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * An offscreen render target: one framebuffer with one RGBA texture of width × height attached.
 * GL calls need the context current on the calling thread.
 */
public final class FrameBuffer {
    public final String name;
    public final int width;
    public final int height;
    public final int[] framebufferIds;
    public final int[] textureIds;

    public FrameBuffer(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.framebufferIds = new int[1];
        this.textureIds = new int[1];
        GLES20.glGenTextures(1, this.textureIds, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureIds[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, this.framebufferIds, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferIds[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textureIds[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        u4.a_2.g();
    }

    /** Makes this the render target, with a viewport over all of it. */
    public final void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferIds[0]);
        GLES20.glViewport(0, 0, this.width, this.height);
    }

    /** Renders to the window surface again. */
    public static void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Replaces the texture's pixels with the bitmap's. */
    public final void uploadBitmap(Bitmap bitmap) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureIds[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        u4.a_2.g();
    }

    @Override
    public final String toString() {
        return "FrameBuffer(name=" + this.name + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
