// Stand-in for Compose UI's Int.sp under the decompiled name app.core.r6.d: the packed TextUnit
// (unit type 1, sp, in the high 32 bits, the value's float bits in the low 32), as the stand-in's
// TextUnit holds it.
package app.core;

public final class r6 {
    public static long d(int value) {
        return (1L << 32) | (((long) Float.floatToRawIntBits((float) value)) & 0xffffffffL);
    }
}
