/*
 * Press callback that decides which of the two control points of the current CubicBezierEasing, if
 * any, the pointer landed on, and stores that index in selectedIndex. It converts x1/y1 and x2/y2
 * from unit coordinates into pixel positions inside the padded area. It then measures the
 * Euclidean distance from the touch to each point and writes 0, 1 or null. When the easing state
 * is null, nothing is written and the previous selection stays.
 */
package app.slider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.timeline2.CubicBezierEasing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NearestPointHandler implements Function1 {
    public final State valuesState;
    public final PointerInputScope inputScope;
    public final float paddingX;
    public final float paddingY;
    public final float hitRadius;
    public final MutableState selectedIndex;

    public NearestPointHandler(State valuesState, PointerInputScope scope, float f, float f2, float f3, MutableState state) {
        this.valuesState = valuesState;
        this.inputScope = scope;
        this.paddingX = f;
        this.paddingY = f2;
        this.hitRadius = f3;
        this.selectedIndex = state;
    }

    @Override
    public final Object invoke(Object obj) {
        o1.c_2 p0 = (o1.c_2) obj;
        CubicBezierEasing cbpVm = (CubicBezierEasing) this.valuesState.getValue();
        if (cbpVm != null) {
            long size = ((androidx.compose.ui.input.pointer.i0_2) this.inputScope).V;
            float f = this.paddingX;
            float width = (int) (size >> 32) - f * 2.0F;
            float f3 = this.paddingY;
            float height = (int) (size & 0xffffffffL) - 2.0F * f3;
            // Control points in pixels; y grows downwards, so values are measured from the bottom.
            float firstX = cbpVm.x1 * width + f;
            // Example: a 300 by 200 area with paddingX 20 and paddingY 10 gives width 260, height
            // 180 and bottom 190. x1 0.5 and y1 0.25 then map to (150, 190 - 0.25 * 180 = 145).
            float bottom = f3 + height;
            float firstY = bottom - cbpVm.y1 * height;
            // Packs the point as two float bit patterns, x in the high 32 bits and y in the low
            // 32, the same layout that is read back from p0.a below.
            long first = (long) Float.floatToRawIntBits(firstX) << 32 | Float.floatToRawIntBits(firstY) & 0xffffffffL;
            float secondX = width * cbpVm.x2 + f;
            float secondY = bottom - height * cbpVm.y2;
            long second = (long) Float.floatToRawIntBits(secondX) << 32 | Float.floatToRawIntBits(secondY) & 0xffffffffL;
            long j = p0.a;
            int touchX = (int) (j >> 32);
            int touchY = (int) (j & 0xffffffffL);
            float firstDistance = (float) Math.hypot(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat(touchX),
                    Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat(touchY));
            float secondDistance = (float) Math.hypot(Float.intBitsToFloat((int) (second >> 32)) - Float.intBitsToFloat(touchX),
                    Float.intBitsToFloat((int) (second & 0xffffffffL)) - Float.intBitsToFloat(touchY));
            float hitRadius = this.hitRadius;
            // The first point wins when both are within hitRadius, even if the second is closer. A
            // distance exactly equal to the radius still counts as a hit.
            Integer index = firstDistance <= hitRadius ? Integer.valueOf(0) : secondDistance <= hitRadius ? Integer.valueOf(1) : null;
            this.selectedIndex.setValue(index);
        }
        return Unit.INSTANCE;
    }
}
