/*
 * Keeps the arguments of one ColorPicker call (color, callback, modifier, width, height) so invoke
 * can repeat that call with the Composer it is handed.
 */
package colorpicker;

import kotlin.Unit;

public final class ColorBoxContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final kotlin.jvm.functions.Function1 onColorChange;
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final float height;

    public ColorBoxContent(long color, kotlin.jvm.functions.Function1 onColorChange, androidx.compose.ui.Modifier modifier, float width, float height, int changed) {
        this.color = color;
        this.onColorChange = onColorChange;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags argument comes from the fixed constant 385 passed through x0.b_2.D; only the
        // five fields come from construction.
        ColorPickerKt.ColorPicker(this.color, this.onColorChange, this.modifier, this.width, this.height, composer, x0.b_2.D(385));
        return Unit.INSTANCE;
    }
}
