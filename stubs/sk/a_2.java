// Stand-in for the obfuscated name sk.a_2, a class the shrinker merged from kotlin.math.MathKt;
// each member hands on to the real one.
package sk;

import kotlin.math.MathKt;

/**
 * Rounding of the Kotlin standard library, under the names the callers use.
 */
public final class a_2 {

    private a_2() {
    }

    /** Double.roundToInt() */
    public static int b(double value) {
        return MathKt.roundToInt(value);
    }

    /** Float.roundToInt() */
    public static int b(float value) {
        return MathKt.roundToInt(value);
    }

    /** Float.roundToInt() */
    public static int c(float value) {
        return MathKt.roundToInt(value);
    }

    /** Double.roundToInt() */
    public static int c(double value) {
        return MathKt.roundToInt(value);
    }

    /** Float.roundToLong() */
    public static long d(float value) {
        return MathKt.roundToLong(value);
    }

    /** Double.roundToLong() */
    public static long d(double value) {
        return MathKt.roundToLong(value);
    }
}
