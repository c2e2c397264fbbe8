package ah;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument lambdas. Kind 20 maps a speed-curve point's speed to the height the curve
 * path is drawn at (Curve2's spline, MultiTaskLambda kind 13): SpeedCurveTable's toLinearProgress
 * over its SEGMENTS, the mapping the speed graph draws its path with. Other kinds belong to their
 * callers' parts and hand the value on.
 */
public final class c_2 implements Function1 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 20) {
            return app.editor.actions.SpeedCurveTable.toLinearProgress((Float) value, app.editor.actions.SpeedCurveTable.SEGMENTS);
        }
        return value;
    }
}
