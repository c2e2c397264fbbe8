/*
 * Drag callback for the speed-curve editor that always computes x, the clamped horizontal fraction
 * of the pointer. If activeIndex holds a point, it builds a new SpeedPoint from the pointer. The
 * first point stays at position 0, the last at 1, and inner points are confined between their
 * neighbours. The point is replaced in a new list, and the resulting Curve2 goes to onValuesChange
 * together with x, while lastIndex records the index. Without a grabbed point, only x goes to
 * onFractionChange.
 */
package app.slider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.core.MathUtils;
import app.editor.actions.SpeedCurveTable;
import app.timeline2.Curve2;
import app.timeline2.SpeedPoint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RangeMoveHandler implements Function2 {
    public final PointerInputScope inputScope;
    public final float paddingX;
    public final float paddingY;
    public final Function2 onValuesChange;
    public final State valuesState;
    public final Function1 onFractionChange;
    public final MutableState activeIndex;
    public final MutableState lastIndex;

    public RangeMoveHandler(PointerInputScope scope, float f, float f2, Function2 function2, State valuesState, Function1 function, MutableState activeIndex, MutableState lastIndex) {
        this.inputScope = scope;
        this.paddingX = f;
        this.paddingY = f2;
        this.onValuesChange = function2;
        this.valuesState = valuesState;
        this.onFractionChange = function;
        this.activeIndex = activeIndex;
        this.lastIndex = lastIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange ch = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        Intrinsics.checkNotNullParameter(ch, "ch");
        androidx.compose.ui.input.pointer.i0_2 node = (androidx.compose.ui.input.pointer.i0_2) this.inputScope;
        float fullWidth = (int) (node.V >> 32);
        float two = 2;
        float paddingX = this.paddingX;
        float innerWidth = fullWidth - paddingX * two;
        long c = ch.c;
        int xBits = (int) (c >> 32);
        // Clamped to 0..1, so drags past either padding edge still report an end value.
        float x = MathUtils.clamp((Float.intBitsToFloat(xBits) - paddingX) / innerWidth, 0.0F, 1.0F);
        Integer num = (Integer) this.activeIndex.getValue();
        if (num != null) {
            float f = (int) (node.V & 0xffffffffL);
            float paddingY = this.paddingY;
            // Uses the same x-based formula as x above and serves as the candidate position for an
            // inner point.
            float gradientY = MathUtils.clamp((Float.intBitsToFloat(xBits) - paddingX) / innerWidth, 0.0F, 1.0F);
            // progress is measured from the top padding edge, 0 at the top and 1 at the bottom,
            // clamped to that range.
            float progress = MathUtils.clamp((Float.intBitsToFloat((int) (c & 0xffffffffL)) - paddingY) / (f - two * paddingY), 0.0F, 1.0F);
            int curveIndex = num;
            List points = ((Curve2) this.valuesState.getValue()).points;
            int lastPointIndex = bk.o_2.g(points);
            float newPosition;
            if (curveIndex == 0) {
                newPosition = 0.0F;
            } else if (curveIndex == lastPointIndex) {
                newPosition = 1.0F;
            } else {
                // Inner points stay strictly between their neighbours.
                SpeedPoint speedPoint = (SpeedPoint) bk.n_2.G(curveIndex - 1, points);
                float start = speedPoint != null ? speedPoint.position : 0.0F;
                SpeedPoint speedPoint2 = (SpeedPoint) bk.n_2.G(curveIndex + 1, points);
                float end = speedPoint2 != null ? speedPoint2.position : 1.0F;
                float gap = end - start;
                // Example: neighbours at 0.2 and 0.6 give gap 0.4 and safety min(0.01, 0.196) =
                // 0.01, so the point is held within 0.21..0.59. Neighbours at 0.5 and 0.51 give
                // safety 0.0049 and bounds 0.5049..0.5051.
                float safety = Math.min(0.01F, (gap < 0.0F ? 0.0F : gap) * 0.49F);
                float lo = start + safety;
                float hi = end - safety;
                // lo can exceed hi only when the neighbours are out of order (end before start),
                // since safety is then 0; both bounds then collapse onto the midpoint.
                if (lo > hi) {
                    lo = (start + end) * 0.5F;
                    hi = lo;
                }
                // Bounds closer than 1e-6 are treated as one value, pinning the point to lo.
                newPosition = MathUtils.clamp(gradientY, lo, hi - lo < 1.0E-6F ? lo : hi);
            }
            float speed = MathUtils.clamp(progress, 0.0F, 1.0F);
            // The vertical progress is turned back into a speed with
            // SpeedCurveTable.fromLinearProgress and the same SEGMENTS that RangeHitHandler uses
            // in the other direction.
            SpeedPoint reconstructed = new SpeedPoint(newPosition, SpeedCurveTable.fromLinearProgress(speed, SpeedCurveTable.SEGMENTS));
            ArrayList ls = bk.n_2.b0((Collection) ((Curve2) this.valuesState.getValue()).points);
            // Only the grabbed entry of the list returned by bk.n_2.b0 is replaced, and that list
            // is wrapped in a new Curve2 for onValuesChange.
            ls.set(num, reconstructed);
            Curve2 curve2 = new Curve2(ls);
            this.onValuesChange.invoke(curve2, Float.valueOf(x));
            this.lastIndex.setValue(num);
        } else {
            this.onFractionChange.invoke(Float.valueOf(x));
        }
        return Unit.INSTANCE;
    }
}
