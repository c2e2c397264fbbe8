// Stand-in for Kotlin's kotlin.math rounding functions under the invented holder name
// math.MathUtil that the decompiled files call: toInt and roundToInt are roundToInt, roundToLong
// roundToLong, round is round (half to even), each handing on to kotlin.math.MathKt.
package math;

import kotlin.math.MathKt;

public final class MathUtil {
    private MathUtil() {
    }

    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static float round(float value) {
        return (float) Math.rint(value);
    }
}
