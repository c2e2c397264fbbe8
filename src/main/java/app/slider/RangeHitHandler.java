/*
 * Press callback that finds which point of the current Curve2 lies within hitRadius of the touch.
 * Each SpeedPoint is mapped to pixels: position across the padded width, and
 * SpeedCurveTable.toLinearProgress of its speed down the padded height. The first match in list
 * order wins. The result, or null when nothing matches, goes to activeIndex and is then copied
 * into hoverIndex.
 */
package app.slider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.editor.actions.SpeedCurveTable;
import app.timeline2.Curve2;
import app.timeline2.SpeedPoint;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeHitHandler implements Function1 {
    public final PointerInputScope inputScope;
    public final float paddingX;
    public final float paddingY;
    public final State valuesState;
    public final float hitRadius;
    public final MutableState activeIndex;
    public final MutableState hoverIndex;

    public RangeHitHandler(PointerInputScope scope, float f, float f2, State valuesState, float f3, MutableState state, MutableState state2) {
        this.inputScope = scope;
        this.paddingX = f;
        this.paddingY = f2;
        this.valuesState = valuesState;
        this.hitRadius = f3;
        this.activeIndex = state;
        this.hoverIndex = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        o1.c_2 p0 = (o1.c_2) obj;
        long v4 = ((androidx.compose.ui.input.pointer.i0_2) this.inputScope).V;
        // Example: a V of 300 by 200 with paddings 20 and 10 leaves an inner area of 260 by 180,
        // so a point at position 0.5 sits at x 150.
        float two = 2;
        float paddingX = this.paddingX;
        float width = (int) (v4 >> 32) - paddingX * two;
        float paddingY = this.paddingY;
        float height = (int) (v4 & 0xffffffffL) - two * paddingY;
        Iterator it = ((Curve2) this.valuesState.getValue()).points.iterator();
        int i = 0;
        // Index of the first point within the hit radius, or -1.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            SpeedPoint next = (SpeedPoint) it.next();
            float pointX = next.position * width + paddingX;
            SpeedCurveTable table = SpeedCurveTable.INSTANCE;
            // y is not inverted here: a linear progress of 0 maps to the top padding edge and 1 to
            // the bottom one.
            float pointY = SpeedCurveTable.toLinearProgress(next.speed, SpeedCurveTable.SEGMENTS) * height + paddingY;
            long j = p0.a;
            if ((float) Math.hypot(pointX - Float.intBitsToFloat((int) (j >> 32)),
                    pointY - Float.intBitsToFloat((int) (j & 0xffffffffL))) <= this.hitRadius) {
                break;
            }
            i++;
        }
        Integer num = i;
        Integer idx = i == -1 ? null : num;
        this.activeIndex.setValue(idx);
        // hoverIndex is set from activeIndex as read back, so both hold the same value after every
        // call, including null.
        Integer value = (Integer) this.activeIndex.getValue();
        this.hoverIndex.setValue(value);
        return Unit.INSTANCE;
    }
}
