/*
 * Holds shared animation constants: a NaN pair, a two-way converter built from tag-2 and tag-3
 * ah.c_2 functions, and a spring spec built from c, the packed 0.01 pair.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;

public abstract class o0_2 {
    public static final t.l_2 a = new t.l_2(Float.NaN, Float.NaN);

    public static final TwoWayConverter b;
    public static final long c;
    public static final SpringSpec d;

    static {
        ah.c_2 forward = new ah.c_2(2);
        ah.c_2 backward = new ah.c_2(3);
        b = new TwoWayConverter(forward, backward);
        // Both components are 0.01f, packed into one long
        c = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
        d = new SpringSpec(new o1.c_2(c));
    }
}
