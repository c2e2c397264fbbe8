package colorpicker;

import kotlin.Unit;

/**
 * Replays ColorPickerKt.ColorPicker with the captured colour and sizes. The value passed through
 * x0.b_2.D is always the fixed 385.
 */
public final class ColorBoxContent implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final kotlin.jvm.functions.Function1 onClick;
    public final j1.r_2 modifier;
    public final float width;
    public final float height;

    public ColorBoxContent(long color, kotlin.jvm.functions.Function1 onClick, j1.r_2 modifier, float width, float height, int changed) {
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.q_2 composer = (x0.q_2) obj;
        ((Number) obj2).intValue();
        ColorPickerKt.ColorPicker(this.color, this.onClick, this.modifier, this.width, this.height, composer, x0.b_2.D(385));
        return Unit.INSTANCE;
    }
}
