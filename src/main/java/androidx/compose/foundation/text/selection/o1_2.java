/*
 * Tag 0 turns a Function0 that supplies the centre into a MagnifierElement whose size callback is
 * a tag-1 instance sharing the same density and state. Tag 1 converts a reported size to whole
 * pixels and stores it packed in that state.
 */
package androidx.compose.foundation.text.selection;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.runtime.MutableState;

public final class o1_2 implements kotlin.jvm.functions.Function1 {
    public final int y;
    public final androidx.compose.ui.unit.Density z;
    public final MutableState A;

    public o1_2(androidx.compose.ui.unit.Density density, MutableState sizeState, int i) {
        this.y = i;
        this.z = density;
        this.A = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState sizeState = this.A;
        androidx.compose.ui.unit.Density density = this.z;
        switch (this.y) {
            case 0:
                kotlin.jvm.functions.Function0 center = (kotlin.jvm.functions.Function0) obj;
                p1_2 sourceCenter = new p1_2(0, center);
                o1_2 onSizeChanged = new o1_2(density, sizeState, 1);
                l2.w_2 magnifierKey = v.u0_2.a;
                // Android API level 28 gets b, and every other version gets c.
                v.d1_2 platform = Build.VERSION.SDK_INT == 28 ? v.d1_2.b : v.d1_2.c;
                return new MagnifierElement(sourceCenter, onSizeChanged, platform);
            default:
                long size = ((x2.i_2) obj).a;
                int width = density.roundToPx_0680j_4(x2.i_2.b(size));
                int height = density.roundToPx_0680j_4(x2.i_2.a(size));
                // Width sits in the high 32 bits and height in the low; masking stops the height
                // from sign-extending, so 100 by 40 packs as (100 << 32) | 40.
                long packed = ((long) width << 32) | height & 0xffffffffL;
                sizeState.setValue(new x2.m_2(packed));
                return ak.y_2.a;
        }
    }
}
