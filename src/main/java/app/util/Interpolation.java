package app.util;

/**
 * Linear interpolation as ClipTrimDrag calls it: lerp(end, from, fraction, start) is
 * start + (end - from) * fraction, where the caller passes the start value twice.
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float end, float from, float fraction, float start) {
        return (end - from) * fraction + start;
    }
}
