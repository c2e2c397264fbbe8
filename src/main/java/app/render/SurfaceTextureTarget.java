package app.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import app.core.ControlsLayer;

import com.google.android.gms.measurement.internal.l_2;
import com.lanvavia.rendering.composing.ShaderConfig;

/**
 * A controls layer backed by a SurfaceTexture: the renderer draws the controls on the surface's
 * hardware canvas; the time a frame arrives is its timestamp, and drawing latches it and draws
 * the external texture with program B.
 */
public final class SurfaceTextureTarget extends ControlsLayer {
    public final int textureId;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;
    private final float[] texMatrix = new float[16];
    private volatile long timestamp;

    public SurfaceTextureTarget(int width, int height) {
        super(width, height);
        this.textureId = u4.a_2.z();
        u4.a_2.c(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureId, GLES20.GL_LINEAR);
        this.surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture.setDefaultBufferSize(width, height);
        this.surfaceTexture.setOnFrameAvailableListener(texture -> this.timestamp = System.nanoTime());
        this.surface = new Surface(this.surfaceTexture);
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void draw(FrameBuffer target, l_2 shaderPool) {
        this.surfaceTexture.updateTexImage();
        this.surfaceTexture.getTransformMatrix(this.texMatrix);
        glutil.GlProgram program = shaderPool.c(ShaderConfig.B).program;
        program.i();
        program.h("uTexture", this.textureId, 0);
        program.e("uTexMatrix", this.texMatrix);
        program.b();
        // 5 is GL_TRIANGLE_STRIP: one full quad.
        GLES20.glDrawArrays(5, 0, 4);
    }

    @Override
    public final void release() {
        this.surface.release();
        this.surfaceTexture.release();
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
    }
}
