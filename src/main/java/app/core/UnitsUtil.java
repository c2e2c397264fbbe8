package app.core;

/**
 * Text units as the packed long that Compose's TextUnit holds: the unit type (1 sp, 2 em) in the
 * high 32 bits, the float value's bits in the low 32.
 */
public final class UnitsUtil {
    private static long pack(long type, float value) {
        return (type << 32) | (((long) Float.floatToRawIntBits(value)) & 0xffffffffL);
    }

    public static long sp(int value) {
        return pack(1L, (float) value);
    }

    public static long toSp(int value) {
        return pack(1L, (float) value);
    }

    /** sp under the name ScreenLambda's tutorial subtitle passes its line height by. */
    public static long toSpacing(int value) {
        return pack(1L, (float) value);
    }

    public static long em(double value) {
        return pack(2L, (float) value);
    }
}
