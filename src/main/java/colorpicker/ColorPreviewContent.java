/*
 * Keeps the arguments of one SaturationValueBox call so invoke can repeat it with the Composer it
 * is handed: a hue in degrees, the saturation and value to show, a two-argument change callback, a
 * modifier and a callback for the dragging flag.
 */
package colorpicker;

import kotlin.Unit;

public final class ColorPreviewContent implements kotlin.jvm.functions.Function2 {
    public final float hueDegrees;
    public final float saturation;
    public final float value;
    /**
     * Takes two arguments, unlike the one-argument change callbacks kept by the other content
     * classes.
     */
    public final kotlin.jvm.functions.Function2 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onDraggingChange;

    public ColorPreviewContent(float hueDegrees, float saturation, float value, kotlin.jvm.functions.Function2 onValueChange, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraggingChange, int changed) {
        this.hueDegrees = hueDegrees;
        this.saturation = saturation;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onDraggingChange = onDraggingChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the fixed constant 196609 via x0.b_2.D; the six fields are forwarded in
        // constructor order.
        ColorPickerKt.SaturationValueBox(this.hueDegrees, this.saturation, this.value, this.onValueChange, this.modifier, this.onDraggingChange, composer, x0.b_2.D(196609));
        return Unit.INSTANCE;
    }
}
