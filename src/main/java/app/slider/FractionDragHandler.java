/*
 * Drag callback that maps a pointer position to a 0..1 fraction of a padded track and reports it
 * through callback. Branch 0, set by the first constructor, measures horizontally from the left
 * padding. Branch 1, set by the second constructor, measures vertically with 0 at the bottom and 1
 * at the top. Both read the track size from one 32-bit half of the scope's V field, and the
 * pointer from change.c.
 */
package app.slider;

import androidx.compose.ui.input.pointer.PointerInputScope;
import app.core.MathUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FractionDragHandler implements Function2 {
    public final int branch;
    public final PointerInputScope inputScope;
    /**
     * Padding in pixels removed from both ends of the track, not the track's width.
     */
    public final float width;
    public final Function1 callback;

    public FractionDragHandler(PointerInputScope scope, float f, Function1 function) {
        this.branch = 0;
        this.inputScope = scope;
        this.width = f;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        switch (this.branch) {
            case 0: {
                Intrinsics.checkNotNullParameter(change, "change");
                // Example: a size of 300 and padding of 20 leave an inner span of 260, so a
                // pointer at x 150 yields (150 - 20) / 260 = 0.5. Positions left of 20 or right of
                // 280 clamp to 0 and 1.
                float size = (int) (((androidx.compose.ui.input.pointer.i0_2) this.inputScope).V >> 32);
                float padding = this.width;
                // Horizontal fraction of the drag position inside the padded track.
                Float valueOf = MathUtils.clamp((Float.intBitsToFloat((int) (change.c >> 32)) - padding) / (size - 2.0F * padding), 0.0F, 1.0F);
                this.callback.invoke(valueOf);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(change, "change");
                float intBitsToFloat = Float.intBitsToFloat((int) (change.c & 0xffffffffL));
                float size = (int) (0xffffffffL & ((androidx.compose.ui.input.pointer.i0_2) this.inputScope).V);
                float padding = this.width;
                // height is the far bound of the usable span (size minus one padding), not a
                // length. The pointer y is clamped into [padding, height] first, so the result
                // stays within 0..1. With size 200 and padding 20, y 20 gives 1, y 180 gives 0 and
                // y 100 gives (180 - 100) / 160 = 0.5.
                float height = size - padding;
                // Vertical fraction measured from the bottom of the padded track.
                Float valueOf = (height - MathUtils.clamp(intBitsToFloat, padding, height)) / (height - padding);
                this.callback.invoke(valueOf);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public FractionDragHandler(Function1 function, PointerInputScope scope, float f) {
        this.branch = 1;
        this.callback = function;
        this.inputScope = scope;
        this.width = f;
    }
}
