/*
 * Composable lambda that calls ComposeWidgets.zoomScale with the captured modifier, values state,
 * content, three floats, color, size and drag callback. It uses the fixed changed-flags value 49
 * rather than the incoming int.
 */
package app.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderThumbLambda implements Function2 {
    public final Modifier modifier;
    public final State valuesState;
    public final Function2 content;
    public final float start;
    public final float end;
    public final float step;
    /**
     * Color packed into a long, forwarded unchanged as zoomScale's seventh argument.
     */
    public final long color;
    public final float size;
    public final Function1 onDrag;

    public SliderThumbLambda(Modifier modifier, State valuesState, Function2 content, float f, float f2, float f3, long j, float f4, Function1 onDrag, int i) {
        this.modifier = modifier;
        this.valuesState = valuesState;
        this.content = content;
        this.start = f;
        this.end = f2;
        this.step = f3;
        this.color = j;
        this.size = f4;
        this.onDrag = onDrag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant 49 goes through updateChangedFlags on every call, so each replay reports
        // the same flags regardless of the caller's state.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ComposeWidgets.zoomScale(this.modifier, this.valuesState, this.content, this.start, this.end, this.step, this.color, this.size, this.onDrag, c, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
