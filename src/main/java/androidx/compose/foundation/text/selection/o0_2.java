package androidx.compose.foundation.text.selection;

public abstract class o0_2 {
    /**
     * Both components are NaN.
     */
    public static final t.l_2 a = new t.l_2(Float.NaN, Float.NaN);

    public static final t.k1_2 b;
    public static final long c;
    public static final t.o0_2 d;

    static {
        ah.c_2 forward = new ah.c_2(2);
        ah.c_2 backward = new ah.c_2(3);
        b = new t.k1_2(forward, backward);
        // Both components are 0.01f, packed into one long
        c = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
        // d wraps the same packed c value.
        d = new t.o0_2(new o1.c_2(c));
    }
}
