/*
 * Keeps every argument of one ColorInputField call, along with the caller's changed and defaults
 * masks, so invoke can repeat it with the Composer it is handed.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.text.t0_2;

/**
 * Holds the arguments of ColorPickerKt.ColorInputField for replay. Before changed goes through
 * x0.b_2.D its low bit is set, so a stored 4 is passed as 5. defaults is passed on unchanged.
 */
public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onDone;
    public final t0_2 textStyle;
    /**
     * Forwarded unchanged; InputModeContent's direct call for the hex field passes 2.
     */
    public final int keyboardType;
    public final x2.f_2 width;
    public final int changed;
    /**
     * Passed on untouched, so a value such as the 65 that InputModeContent sends reaches
     * ColorInputField again as 65.
     */
    public final int defaults;

    public TextFieldContent(androidx.compose.ui.Modifier modifier, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onDone, t0_2 textStyle, int keyboardType, x2.f_2 width, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.textStyle = textStyle;
        this.keyboardType = keyboardType;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 leaves an odd mask as it is, so 5 stays 5 and 0 becomes 1.
        ColorPickerKt.ColorInputField(this.modifier, this.value, this.onValueChange, this.onDone, this.textStyle, this.keyboardType, this.width, composer, x0.b_2.D(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
