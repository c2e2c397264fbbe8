/*
 * Finishes text entry for three numeric fields. Each text is parsed with parseColorComponent and
 * written back as the parsed integer's decimal string, and the three numbers are turned into hue,
 * saturation and value for onHsvChanged. After that, keyboardController is passed to n1.h_2.a.
 * mode picks the conversion, and in both cases the fields are rewritten before the callback runs.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ColorSyncAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 reads the three numbers as red, green and blue bytes; any other value scales them straight
     * into HSV.
     */
    public final int mode;
    public final n1.h_2 keyboardController;
    public final kotlin.jvm.functions.Function3 onHsvChanged;
    public final MutableState hueText;
    public final MutableState saturationText;
    public final MutableState valueText;

    public ColorSyncAction(n1.h_2 keyboardController, kotlin.jvm.functions.Function3 onHsvChanged, MutableState hueText, MutableState saturationText, MutableState valueText, int mode) {
        this.mode = mode;
        this.keyboardController = keyboardController;
        this.onHsvChanged = onHsvChanged;
        this.hueText = hueText;
        this.saturationText = saturationText;
        this.valueText = valueText;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int parseColorComponent = ColorPickerKt.parseColorComponent((String) this.hueText.getValue());
                int parseColorComponent2 = ColorPickerKt.parseColorComponent((String) this.saturationText.getValue());
                int parseColorComponent3 = ColorPickerKt.parseColorComponent((String) this.valueText.getValue());
                this.hueText.setValue(String.valueOf(parseColorComponent));
                this.saturationText.setValue(String.valueOf(parseColorComponent2));
                this.valueText.setValue(String.valueOf(parseColorComponent3));
                float[] fArr = new float[3];
                // The first field fills bits 16 to 23, the second bits 8 to 15 and the third the
                // low byte, with the top byte full. Example: 255, 0, 0 gives opaque red, for which
                // colorToHSV yields hue 0, saturation 1, value 1.
                android.graphics.Color.colorToHSV((parseColorComponent << 16) | (-16777216) | (parseColorComponent2 << 8) | parseColorComponent3, fArr);
                this.onHsvChanged.invoke(Float.valueOf(fArr[0]), Float.valueOf(fArr[1]), Float.valueOf(fArr[2]));
                n1.h_2.a(this.keyboardController);
                break;
            default:
                int parseColorComponent4 = ColorPickerKt.parseColorComponent((String) this.hueText.getValue());
                int parseColorComponent5 = ColorPickerKt.parseColorComponent((String) this.saturationText.getValue());
                int parseColorComponent6 = ColorPickerKt.parseColorComponent((String) this.valueText.getValue());
                this.hueText.setValue(String.valueOf(parseColorComponent4));
                this.saturationText.setValue(String.valueOf(parseColorComponent5));
                this.valueText.setValue(String.valueOf(parseColorComponent6));
                kotlin.jvm.functions.Function3 content = this.onHsvChanged;
                // Each number is read on a 0 to 255 scale: 255, 128, 0 gives hue 360.0, saturation
                // about 0.502 and value 0.0. No wrap is applied, so 255 yields 360 rather than 0.
                Float f = new Float((parseColorComponent4 / 255.0f) * 360.0f);
                Float f2 = new Float(parseColorComponent5 / 255.0f);
                Float f3 = new Float(parseColorComponent6 / 255.0f);
                content.invoke(f, f2, f3);
                n1.h_2.a(this.keyboardController);
                break;
        }
        return Unit.INSTANCE;
    }
}
