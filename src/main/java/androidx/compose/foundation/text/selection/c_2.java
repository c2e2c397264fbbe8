/*
 * Restart lambda for fg.a_2.b: it keeps every argument of one call, including handle state, start
 * flag, text direction, position, a float and a modifier, and invoke repeats that call with the
 * composer it is given.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class c_2 implements kotlin.jvm.functions.Function2 {
    public final n_2 y;
    public final boolean z;
    public final ResolvedTextDirection A;
    public final boolean B;
    public final long C;
    public final float D;
    public final androidx.compose.ui.Modifier E;
    public final int F;

    public c_2(n_2 handleState, boolean isStartHandle, ResolvedTextDirection direction, boolean isEnd, long position, float lineHeight, androidx.compose.ui.Modifier modifier, int flags) {
        this.y = handleState;
        this.z = isStartHandle;
        this.A = direction;
        this.B = isEnd;
        this.C = position;
        this.D = lineHeight;
        this.E = modifier;
        this.F = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // F gets bit 0 set before passing through x0.b_2.D, and the Integer argument is unboxed
        // but not used.
        fg.a_2.b(this.y, this.z, this.A, this.B, this.C, this.D, this.E, composer, x0.b_2.D(this.F | 1));
        return ak.y_2.a;
    }
}
