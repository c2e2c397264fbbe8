package u4;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLU;

/**
 * Stands in for the media library's GL utilities (GlUtil), under the obfuscated name the code uses
 * (androidx.media3 is not on the class path): z creates an external texture, c binds a texture
 * with a sample filter, g checks for a GL error.
 */
public final class a_2 {

    /** createExternalTexture: a new texture bound to GL_TEXTURE_EXTERNAL_OES, linear, clamped. */
    public static int z() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        g();
        c(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0], GLES20.GL_LINEAR);
        return ids[0];
    }

    /** bindTexture(target, texId, sampleFilter): binds it with that filter and edge clamping. */
    public static void c(int target, int texId, int sampleFilter) {
        GLES20.glBindTexture(target, texId);
        g();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, sampleFilter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, sampleFilter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        g();
    }

    /** checkGlError: throws when GL reports an error since the last check. */
    public static void g() {
        StringBuilder errors = null;
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (errors == null) {
                errors = new StringBuilder("glError:");
            }
            errors.append(' ').append(GLU.gluErrorString(error));
        }
        if (errors != null) {
            throw new IllegalStateException(errors.toString());
        }
    }
}
