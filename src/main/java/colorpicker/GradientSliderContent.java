/*
 * Keeps the arguments of one RgbInputRow call so invoke can repeat it with the Composer it is
 * handed: hue, saturation, value and alpha, a three-argument color callback, an alpha callback, a
 * modifier and three sizes.
 */
package colorpicker;

import kotlin.Unit;

public final class GradientSliderContent implements kotlin.jvm.functions.Function2 {
    public final float hue;
    public final float saturation;
    public final float value;
    public final float alpha;
    public final kotlin.jvm.functions.Function3 onColorChange;
    public final kotlin.jvm.functions.Function1 onAlphaChange;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * fieldHeight, cornerRadius and spacing are plain floats passed through untouched; no unit
     * conversion happens here.
     */
    public final float fieldHeight;
    public final float cornerRadius;
    public final float spacing;

    public GradientSliderContent(float hue, float saturation, float value, float alpha, kotlin.jvm.functions.Function3 onColorChange, kotlin.jvm.functions.Function1 onAlphaChange, androidx.compose.ui.Modifier modifier, float fieldHeight, float cornerRadius, float spacing, int changed) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
        this.alpha = alpha;
        this.onColorChange = onColorChange;
        this.onAlphaChange = onAlphaChange;
        this.modifier = modifier;
        this.fieldHeight = fieldHeight;
        this.cornerRadius = cornerRadius;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the fixed constant 1572865 via x0.b_2.D; the ten fields are forwarded in
        // constructor order, starting with the four color components.
        ColorPickerKt.RgbInputRow(this.hue, this.saturation, this.value, this.alpha, this.onColorChange, this.onAlphaChange, this.modifier, this.fieldHeight, this.cornerRadius, this.spacing, composer, x0.b_2.D(1572865));
        return Unit.INSTANCE;
    }
}
