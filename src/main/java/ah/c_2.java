package ah;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument lambdas. Kind 20 maps a speed-curve point's speed to the height the curve
 * path is drawn at (Curve2's spline, MultiTaskLambda kind 13); the first commit holds no body for
 * it, so the speed is the height itself. Other kinds belong to their callers' parts.
 */
public final class c_2 implements Function1 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
