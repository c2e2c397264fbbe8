/*
 * Composable lambda that calls ComposeWidgets.dismissableDialog with the captured enabled flag,
 * click callback, color and content. branch comes from the last constructor argument, but both
 * switch cases make the identical call with flags 25009, so any branch value has the same effect.
 */
package app.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final int branch;
    public final boolean enabled;
    public final Function0 onClick;
    public final long color;
    /**
     * Holds the constructor's content argument, forwarded as dismissableDialog's fourth argument.
     */
    public final androidx.compose.runtime.internal.ComposableLambda shape;

    public ToggleLambda(boolean z, Function0 function0, long j, androidx.compose.runtime.internal.ComposableLambda content, int i, int i2) {
        this.branch = i2;
        this.enabled = z;
        this.onClick = function0;
        this.color = j;
        this.shape = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer c = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int is ignored in favour of the constant 25009 on every call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(25009);
                ComposeWidgets.dismissableDialog(this.enabled, this.onClick, this.color, this.shape, c, updateChangedFlags);
                break;
            default:
                Composer c2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(25009);
                ComposeWidgets.dismissableDialog(this.enabled, this.onClick, this.color, this.shape, c2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
