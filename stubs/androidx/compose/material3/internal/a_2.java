package androidx.compose.material3.internal;

import androidx.compose.ui.layout.w0_2;
import androidx.compose.ui.layout.x0_2;

/**
 * Stands in for the placement block of the material3 measure lambdas that pad their child (part
 * of the Compose stand-in, see b_2): the child goes back by the padding on the padded axis (axis 1
 * horizontal, 0 vertical), so it is reported without it.
 */
public final class a_2 implements kotlin.jvm.functions.Function1<w0_2, kotlin.Unit> {
    public final int padPx;
    public final int axis;
    public final x0_2 placeable;

    public a_2(int padPx, int axis, x0_2 placeable) {
        this.padPx = padPx;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public kotlin.Unit invoke(w0_2 scope) {
        int x = this.axis == 1 ? -this.padPx : 0;
        int y = this.axis == 1 ? 0 : -this.padPx;
        w0_2.g(scope, this.placeable, ((long) x << 32) | (y & 0xffffffffL));
        return kotlin.Unit.INSTANCE;
    }
}
