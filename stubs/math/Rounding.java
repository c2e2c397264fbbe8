// Stand-in for kotlin.math's Double.roundToInt() under the name FormatUtils calls.
package math;

import kotlin.math.MathKt;

public final class Rounding {
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
