/*
 * Maps a 0 to 1 fraction to the fully saturated, full-value color at that hue, wrapping the angle
 * into 0 up to 360 first, so -0.25 becomes 270 degrees and 1.0 becomes 0.
 */
package colorpicker;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

public final class HueToColor implements kotlin.jvm.functions.Function1 {
    public static final HueToColor INSTANCE = new HueToColor();

    @Override
    public final Object invoke(Object obj) {
        float f = ((Number) obj).floatValue() * 360.0f;
        while (f < 0.0f) {
            f += 360.0f;
        }
        while (f >= 360.0f) {
            f -= 360.0f;
        }
        return androidx.compose.ui.graphics.Color.box_impl(ColorKt.Color(Color.HSVToColor(new float[]{f, 1.0f, 1.0f})));
    }
}
