/*
 * Composable lambda that calls ComposeWidgets.valueSlider with the captured modifier, float,
 * change and finish callbacks, two fractions and two colors. It always uses the constant
 * changed-flags value 3073.
 */
package app.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackLambda implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final Function1 onChange;
    public final Function0 onChangeFinished;
    public final float startFraction;
    public final float endFraction;
    /**
     * Both colors are packed into longs and forwarded unchanged as the last two values before the
     * Composer.
     */
    public final long startColor;
    public final long endColor;

    public TrackLambda(Modifier modifier, float f, Function1 function, Function0 function0, float f2, float f3, long j, long j2, int i) {
        this.modifier = modifier;
        this.width = f;
        this.onChange = function;
        this.onChangeFinished = function0;
        this.startFraction = f2;
        this.endFraction = f3;
        this.startColor = j;
        this.endColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored; the constant 3073 goes through updateChangedFlags on every
        // call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        ComposeWidgets.valueSlider(this.modifier, this.width, this.onChange, this.onChangeFinished, this.startFraction, this.endFraction, this.startColor, this.endColor, c, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
