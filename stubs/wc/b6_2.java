// Stand-in for kotlin.ranges' coerceIn(Float, Float, Float) under the decompiled name wc.b6_2.e
// (TimelineTrack.clampScrollOffset).
package wc;

import kotlin.ranges.RangesKt;

public final class b6_2 {
    private b6_2() {
    }

    public static float e(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
