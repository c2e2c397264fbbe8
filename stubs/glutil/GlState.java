package glutil;

/**
 * Stands in for the media library's GL utilities under the names the renderers call them (also
 * u4.GlState and gl.GlState): reset, restore and unbindProgram check for a GL error after a
 * draw (GlUtil.checkGlError, u4.a_2.g); quadPositions is the full-frame quad in homogeneous
 * coordinates (GlUtil.getNormalizedCoordinateBounds).
 */
public final class GlState {

    public static void reset() {
        u4.a_2.g();
    }

    public static void restore() {
        u4.a_2.g();
    }

    public static void unbindProgram() {
        u4.a_2.g();
    }

    public static float[] quadPositions() {
        return new float[] {
            -1.0f, -1.0f, 0.0f, 1.0f,
            1.0f, -1.0f, 0.0f, 1.0f,
            -1.0f, 1.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f
        };
    }
}
