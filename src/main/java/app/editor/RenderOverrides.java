/*
 * Composable content lambda with two layouts, picked by the variant code and both sized from the
 * float given at construction. Variant 0 takes a String and draws the ic_pro_star drawable with an
 * empty description. Any other variant takes a u5 and passes it on to e6_2.c. Both variants return
 * Unit.
 */
package app.editor;

import androidx.compose.material3.e6_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.u5;

import com.lanvavia.app.R;

import app.editor.tasks.p0_2;

import app.support.j1_2;

public final class RenderOverrides implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final float size;

    public RenderOverrides(int variant, float size) {
        this.variant = variant;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = (Integer) obj3;
                    qk.k_2.g(text, "it");
                    // (changed & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is
                    // clear, as with changed = 16 or 48, and then the else branch calls V()
                    // instead of drawing; changed = 17 makes it true.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // star icon, lifted by a tenth of the size
                        p0_2.a(j1_2.a(R.drawable.ic_pro_star, 0, composer), "",
                                androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(androidx.compose.ui.Modifier.Companion,
                                1.0F), 0.0F, -this.size * 0.1F, 1), null, null, 0.0F, null, composer, 48, 120);
                    } else {
                        composer.V();
                    }
                    return ak.y_2.a;
                }
            default:
                {
                    u5 data = (u5) obj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                    int changed = (Integer) obj3;
                    qk.k_2.g(data, "it");
                    // When neither bit in mask 6 is set yet, they are filled from
                    // composer.f(data): 4 if it returns true, 2 otherwise, so a changed of 0
                    // becomes 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(data) ? 4 : 2;
                    }
                    // Against mask 0x13 the value 18 means bits 0x10 and 0x02 set with 0x01 clear.
                    // changed = 18 takes the V() path, while 20 (the 4 from above plus 16) draws.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // size is the fourth of the four floats given to a_2.q, the first three
                        // being 0. changed & 0xe forwards the bits worked out above to e6_2.c.
                        e6_2.c(data, androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, this.size, 7),
                                j0.e_2.a(6), 0L, 0L, ((l0_2) composer.j(m0_2.a)).b, 0L, 0L, composer, changed & 0xe, 436);
                    } else {
                        composer.V();
                    }
                    return ak.y_2.a;
                }
        }
    }
}
