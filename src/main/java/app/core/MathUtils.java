package app.core;

/**
 * Clamps a value into the closed range from min to max (the range ends are taken as given).
 */
public final class MathUtils {
    /** The height of a timeline row, in dp (TimelineTrack). */
    public static final float ROW_HEIGHT = 48.0f;
    /** The height of the timeline's overlay while a track is active, in dp (TimelineTrack). */
    public static final float MIN_HEIGHT = 48.0f;

    // Indices from start up to (not including) end.
    public static kotlin.ranges.IntRange rangeList(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public static float clampFloat(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : value > max ? max : value;
    }

    /**
     * The range from from up to, not including, to (empty when to is not above from).
     */
    public static kotlin.ranges.IntRange until(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
