/*
 * Drag callback for the easing editor. When activeIndex holds 0 or 1, it converts the pointer into
 * unit coordinates of the padded area and replaces x1/y1 or x2/y2 of the current
 * CubicBezierEasing, passing the copy to onPoints. x is clamped to 0..1, while y may range from
 * -0.2 to 1.2, so it can leave the unit range by up to 0.2. When no point is grabbed, it reports
 * only the horizontal fraction through onFraction.
 */
package app.slider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.core.MathUtils;
import app.timeline2.CubicBezierEasing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RangeDragHandler implements Function2 {
    public final PointerInputScope inputScope;
    public final float width;
    public final Function1 onFraction;
    public final MutableState activeIndex;
    public final float padding;
    public final Function1 onPoints;
    public final State easingState;

    public RangeDragHandler(PointerInputScope scope, float f, Function1 function, MutableState state, float f2, Function1 function2, State easingState) {
        this.inputScope = scope;
        this.width = f;
        this.onFraction = function;
        this.activeIndex = state;
        this.padding = f2;
        this.onPoints = function2;
        this.easingState = easingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        Intrinsics.checkNotNullParameter(change, "change");
        // change.c packs the pointer position as float bits, with x in the high half and y in the
        // low half.
        long v = change.c;
        Integer num = (Integer) this.activeIndex.getValue();
        if (num != null) {
            int intValue = num.intValue();
            long size = ((androidx.compose.ui.input.pointer.i0_2) this.inputScope).V;
            float width = (Float.intBitsToFloat((int) (v >> 32)) - this.width) / ((int) (size >> 32) - this.width * 2.0F);
            // y is inverted so that the bottom padding edge is 0 and the top one is 1. Example:
            // height 200, padding 20 and pointer y 60 give 1 - (60 - 20) / 160 = 0.75.
            float padding = 1.0F - (Float.intBitsToFloat((int) (v & 0xffffffffL)) - this.padding) / ((int) (size & 0xffffffffL) - this.padding * 2.0F);
            float w = Math.max(0.0F, Math.min(1.0F, width));
            float w2 = Math.max(-0.2F, Math.min(1.2F, padding));
            if (intValue == 0) {
                CubicBezierEasing cbpVm = (CubicBezierEasing) this.easingState.getValue();
                if (cbpVm != null) {
                    // In the copy$default mask, set bits mean the argument is ignored and the
                    // existing value kept. Mask 12 keeps x2 and y2, so only the first control
                    // point moves.
                    this.onPoints.invoke(CubicBezierEasing.copy$default(cbpVm, w, w2, 0.0F, 0.0F, 12));
                } else {
                    // A missing easing ends the call here without reporting a fraction either.
                    return Unit.INSTANCE;
                }
            } else if (intValue == 1) {
                CubicBezierEasing cbpVm2 = (CubicBezierEasing) this.easingState.getValue();
                if (cbpVm2 != null) {
                    // Mask 3 keeps x1 and y1, so only the second control point moves.
                    this.onPoints.invoke(CubicBezierEasing.copy$default(cbpVm2, 0.0F, 0.0F, w, w2, 3));
                } else {
                    return Unit.INSTANCE;
                }
            }
        }
        // Without a grabbed control point the drag only moves the horizontal fraction.
        if ((Integer) this.activeIndex.getValue() == null) {
            float innerWidth = (int) (((androidx.compose.ui.input.pointer.i0_2) this.inputScope).V >> 32) - this.width * 2.0F;
            Float valueOf = MathUtils.clamp((Float.intBitsToFloat((int) (v >> 32)) - this.width) / innerWidth, 0.0F, 1.0F);
            this.onFraction.invoke(valueOf);
        }
        return Unit.INSTANCE;
    }
}
