package u4;

import androidx.media3.common.util.GlUtil;

/**
 * Stands in for the media library's GlUtil under the obfuscated name the code uses; each member
 * hands on to androidx.media3.common.util.GlUtil: z createExternalTexture, c(target, texId, filter)
 * bindTexture, g checkGlError, m Assertions.checkState. GL failures propagate as the library's GlException.
 */
public final class a_2 {

    public static int z() {
        try {
            return GlUtil.createExternalTexture();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static void c(int target, int texId, int sampleFilter) {
        try {
            GlUtil.bindTexture(target, texId, sampleFilter);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static void g() {
        try {
            GlUtil.checkGlError();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** media3 Assertions.checkState (DispatchTask kind 17). */
    public static void m(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
