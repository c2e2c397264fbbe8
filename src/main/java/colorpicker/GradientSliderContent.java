package colorpicker;

import kotlin.Unit;

/**
 * Holds the arguments of ColorPickerKt.RgbInputRow so the same call can be replayed. invoke
 * receives the composer first and always passes the fixed value 1572865 through x0.b_2.D.
 */
public final class GradientSliderContent implements kotlin.jvm.functions.Function2 {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final kotlin.jvm.functions.Function3 onValueChange;
    public final kotlin.jvm.functions.Function1 colorState;
    public final androidx.compose.ui.Modifier brush;
    public final float radius;
    public final float strokeWidth;
    public final float alpha;

    public GradientSliderContent(float startX, float startY, float endX, float endY, kotlin.jvm.functions.Function3 onValueChange, kotlin.jvm.functions.Function1 colorState, androidx.compose.ui.Modifier brush, float radius, float strokeWidth, float alpha, int changed) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.onValueChange = onValueChange;
        this.colorState = colorState;
        this.brush = brush;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ColorPickerKt.RgbInputRow(this.startX, this.startY, this.endX, this.endY, this.onValueChange, this.colorState, this.brush, this.radius, this.strokeWidth, this.alpha, composer, x0.b_2.D(1572865));
        return Unit.INSTANCE;
    }
}
