/*
 * Takes a texture id, builds a SurfaceTexture on it and a Surface over that for producers to draw
 * into, and frees all three in release. Equality rests on textureId alone.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import com.google.android.gms.internal.ads.pg0;

import java.util.concurrent.atomic.AtomicBoolean;

// Owns an external texture and the Surface that feeds it.
public final class SurfaceOwner {
    public final AtomicBoolean closed;
    public final SurfaceTexture surfaceTexture;
    public final int textureId;
    public final pg0 frameQueue;
    public final Surface surface;

    public SurfaceOwner() {
        int textureId = u4.a_2.z();
        u4.a_2.c(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId, GLES20.GL_LINEAR);
        this.textureId = textureId;
        this.closed = new AtomicBoolean(false);
        // The SurfaceTexture is bound to textureId, so that texture must not be deleted while the
        // SurfaceTexture is in use.
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId);
        this.surfaceTexture = surfaceTexture;
        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;

        this.frameQueue = new pg0(1);
    }


    public final void release() {
        try {
            // Each release step has its own try, so a failure goes to ak.a_2.b and the rest still
            // run; glDeleteTextures needs the GL context current on this thread.
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            u4.a_2.g();
        } catch (Throwable t) {
            ak.a_2.b(t);
        }
        try {
            // The Surface goes before the SurfaceTexture it was created from, the reverse of
            // construction.
            this.surface.release();
        } catch (Throwable t) {
            ak.a_2.b(t);
        }
        try {
            this.surfaceTexture.release();
        } catch (Throwable t) {
            ak.a_2.b(t);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceOwner)) {
            return false;
        }
        SurfaceOwner other = (SurfaceOwner) obj;
        // Owners with the same textureId are equal regardless of their surfaces.
        return this.textureId == other.textureId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(textureId);
    }

    @Override
    public final String toString() {
        return androidx.compose.ui.node.b_2.j(new StringBuilder("SurfaceOwner(textureId="), this.textureId, ')');
    }
}
