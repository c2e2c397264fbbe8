package colorpicker;

import kotlin.Unit;

/**
 * Holds the arguments of ColorPickerKt.SaturationValueBox so the call can be replayed. The value
 * passed through x0.b_2.D is always the fixed 196609.
 */
public final class ColorPreviewContent implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final float cornerRadius;
    public final kotlin.jvm.functions.Function2 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 colorState;

    public ColorPreviewContent(float width, float height, float cornerRadius, kotlin.jvm.functions.Function2 onClick, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 colorState, int changed) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colorState = colorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ColorPickerKt.SaturationValueBox(this.width, this.height, this.cornerRadius, this.onClick, this.modifier, this.colorState, composer, x0.b_2.D(196609));
        return Unit.INSTANCE;
    }
}
