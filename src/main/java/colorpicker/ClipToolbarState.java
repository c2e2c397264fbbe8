package colorpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ColorSlider's restart lambda: composes it again with the arguments, changed flags and defaults
 * mask of the call it restarts.
 */
public final class ClipToolbarState implements Function2 {
    public final Modifier modifier;
    public final Integer indicator;
    public final float paddingValue;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    public ClipToolbarState(Modifier modifier, Integer indicator, float paddingValue, Function1 onSelect, int changed, int defaults) {
        this.modifier = modifier;
        this.indicator = indicator;
        this.paddingValue = paddingValue;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ColorSliderKt.ColorSlider(this.modifier, this.indicator, this.paddingValue, this.onSelect, (Composer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
