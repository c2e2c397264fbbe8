/*
 * Keeps the arguments of one drawAlphaSlider call (a color, a float value, its change callback and
 * a modifier) so invoke can repeat it with the Composer it is handed.
 */
package colorpicker;

import kotlin.Unit;

public final class ColorDotContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final float value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;

    public ColorDotContent(long color, float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, int changed) {
        this.color = color;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags argument is built from the fixed constant 3073 via x0.b_2.D; only the four
        // fields come from construction.
        ColorPickerKt.drawAlphaSlider(this.color, this.value, this.onValueChange, this.modifier, composer, x0.b_2.D(3073));
        return Unit.INSTANCE;
    }
}
