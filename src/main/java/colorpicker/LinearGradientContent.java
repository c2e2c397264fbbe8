package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.graphics.LinearGradient;

/**
 * Holds the arguments of ColorPickerKt.GradientSlider for replay. Before steps goes through
 * x0.b_2.D its low bit is set, so a stored 6 is passed as 7. flags is passed on unchanged as the
 * last argument.
 */
public final class LinearGradientContent implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final kotlin.jvm.functions.Function1 colorState;
    public final androidx.compose.ui.Modifier modifier;
    public final LinearGradient gradient;
    public final float startOffset;
    public final float endOffset;
    public final float cornerRadius;
    public final kotlin.jvm.functions.Function1 onColorChange;
    public final boolean enabled;
    public final int steps;
    public final int flags;

    public LinearGradientContent(float width, kotlin.jvm.functions.Function1 colorState, androidx.compose.ui.Modifier modifier, LinearGradient gradient, float startOffset, float endOffset, float cornerRadius, kotlin.jvm.functions.Function1 onColorChange, boolean enabled, int steps, int flags) {
        this.width = width;
        this.colorState = colorState;
        this.modifier = modifier;
        this.gradient = gradient;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.cornerRadius = cornerRadius;
        this.onColorChange = onColorChange;
        this.enabled = enabled;
        this.steps = steps;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ColorPickerKt.GradientSlider(this.width, this.colorState, this.modifier, this.gradient, this.startOffset, this.endOffset, this.cornerRadius, this.onColorChange, this.enabled, composer, x0.b_2.D(this.steps | 1), this.flags);
        return Unit.INSTANCE;
    }
}
