package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import app.core.ControlsLayer;
import app.files.MatrixFactoryKt;

import com.google.android.gms.measurement.internal.l_2;
import com.lanvavia.rendering.composing.ShaderConfig;

/**
 * A controls layer backed by a bitmap: the renderer draws the controls with the bitmap's canvas
 * and stamps the time; drawing uploads the bitmap into a texture and copies it with program A.
 */
public final class BitmapRenderTarget extends ControlsLayer {
    public final Bitmap bitmap;
    public final Canvas canvas;
    public long timestamp;
    private int textureId;

    public BitmapRenderTarget(int width, int height) {
        super(width, height);
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void draw(FrameBuffer target, l_2 shaderPool) {
        if (this.textureId == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            this.textureId = ids[0];
        }
        u4.a_2.c(GLES20.GL_TEXTURE_2D, this.textureId, GLES20.GL_LINEAR);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.bitmap, 0);
        glutil.GlProgram program = shaderPool.c(ShaderConfig.A).program;
        program.i();
        program.h("uTexture", this.textureId, 0);
        program.e("uTexMatrix", MatrixFactoryKt.identityMatrix());
        program.d("uOpacity", 1.0f);
        program.b();
        // 5 is GL_TRIANGLE_STRIP: one full quad.
        GLES20.glDrawArrays(5, 0, 4);
    }

    @Override
    public final void release() {
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
        this.bitmap.recycle();
    }
}
