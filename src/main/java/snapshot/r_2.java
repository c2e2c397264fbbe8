package snapshot;

/**
 * The outlined steps of the generated hashCode and toString methods under the decompiled name
 * snapshot.r_2; each hands on to HashUtil.
 */
public final class r_2 {

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int g(int acc, int multiplier, boolean value) {
        return HashUtil.combine(acc, multiplier, value);
    }

    /** (acc + Float.hashCode(value)) * multiplier. */
    public static int b(float value, int acc, int multiplier) {
        return HashUtil.combineFloat(value, acc, multiplier);
    }

    /** (acc + Integer.hashCode(value)) * multiplier. */
    public static int d(int value, int acc, int multiplier) {
        return HashUtil.combineInt(value, acc, multiplier);
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int h(long value, int acc, int multiplier) {
        return HashUtil.combineLong(value, acc, multiplier);
    }

    /** Appends the last float value and the closing character. */
    public static String o(StringBuilder builder, float value, char end) {
        return HashUtil.appendValue(builder, value, end);
    }
}
