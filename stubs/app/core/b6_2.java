// Stand-in under a decompiled name for kotlin.ranges.RangesKt's coerceIn: e for floats, f for ints.
package app.core;

import kotlin.ranges.RangesKt;

public final class b6_2 {

    public static float e(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static int f(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
