package glutil;

import androidx.media3.common.util.GlUtil;

/**
 * Stands in for the media library's GL utilities under the names the renderers call them (also
 * u4.GlState and gl.GlState): reset, restore and unbindProgram are GlUtil.checkGlError after a
 * draw (u4.a_2.g where LayerComposer does the same); quadPositions is
 * GlUtil.getNormalizedCoordinateBounds. GL failures propagate as the library's GlException.
 */
public final class GlState {

    public static void reset() {
        try {
            GlUtil.checkGlError();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static void restore() {
        reset();
    }

    public static void unbindProgram() {
        reset();
    }

    public static float[] quadPositions() {
        return GlUtil.getNormalizedCoordinateBounds();
    }

    /** Rethrows a checked exception of the library unchanged, as the library's bytecode does. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
