package app.core;

/**
 * Stands in for Compose's lerp under the obfuscated name the code uses: d(start, stop, fraction).
 */
public final class z7_2 {
    public static float d(float start, float stop, float fraction) {
        return ((1.0f - fraction) * start) + (fraction * stop);
    }
}
