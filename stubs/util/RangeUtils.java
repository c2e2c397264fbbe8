// Stand-in for kotlin.ranges' Int.coerceIn(min, max) under the name FormatUtils calls.
package util;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static int clamp(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
