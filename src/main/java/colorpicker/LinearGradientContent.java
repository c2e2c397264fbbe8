/*
 * Unlike the content classes that pass a fixed constant, this one keeps the caller's own changed
 * and defaults masks alongside the nine slider arguments, so repeating the call brings back the
 * caller's defaulting.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.graphics.LinearGradient;

/**
 * Holds the arguments of ColorPickerKt.GradientSlider for replay. Before changed goes through
 * x0.b_2.D its low bit is set, so a stored 6 is passed as 7. defaults is passed on unchanged as the
 * last argument.
 */
public final class LinearGradientContent implements kotlin.jvm.functions.Function2 {
    public final float value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final LinearGradient gradient;
    /**
     * thumbSizePx, strokeWidthPx and trackHeight are forwarded unchanged; nothing here converts
     * units.
     */
    public final float thumbSizePx;
    public final float strokeWidthPx;
    public final float trackHeight;
    public final kotlin.jvm.functions.Function1 thumbColor;
    public final boolean checkered;
    /**
     * The caller's mask as given; bit 0 is added only when invoke runs.
     */
    public final int changed;
    /**
     * Passed through untouched, so the defaults applied on the first call apply again when the
     * call is repeated.
     */
    public final int defaults;

    public LinearGradientContent(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, LinearGradient gradient, float thumbSizePx, float strokeWidthPx, float trackHeight, kotlin.jvm.functions.Function1 thumbColor, boolean checkered, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.gradient = gradient;
        this.thumbSizePx = thumbSizePx;
        this.strokeWidthPx = strokeWidthPx;
        this.trackHeight = trackHeight;
        this.thumbColor = thumbColor;
        this.checkered = checkered;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR with 1 never clears a bit, so a mask that already has bit 0, such as 7, reaches
        // x0.b_2.D as 7, and 0 becomes 1.
        ColorPickerKt.GradientSlider(this.value, this.onValueChange, this.modifier, this.gradient, this.thumbSizePx, this.strokeWidthPx, this.trackHeight, this.thumbColor, this.checkered, composer, x0.b_2.D(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
