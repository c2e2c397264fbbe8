/*
 * Semantics lambda that records the handle's info under key k0_2.c: whether it is the start or end
 * handle, its current position from the n_2 state, its left or right anchor, and the flag noted
 * below.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;

public final class b_2 implements kotlin.jvm.functions.Function1 {
    public final n_2 y;
    public final boolean z;
    public final boolean A;

    public b_2(n_2 handleState, boolean isStart, boolean isLeft) {
        this.y = handleState;
        this.z = isStart;
        this.A = isLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        l2.k_2 semantics = (l2.k_2) obj;
        long position = this.y.a();
        // The last flag is false when both coordinates hold the unspecified (NaN) pattern.
        semantics.h(k0_2.c, new j0_2(this.z ? Handle.SelectionStart : Handle.SelectionEnd, position, this.A ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right, (position & 9223372034707292159L) != 9205357640488583168L));
        return ak.y_2.a;
    }
}
