package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.text.t0_2;

/**
 * Holds the arguments of ColorPickerKt.RgbTextFields for replay. The value passed through x0.b_2.D
 * is always the fixed 1.
 */
public final class HexInputContent implements kotlin.jvm.functions.Function2 {
    public final String hexValue;
    public final String label;
    public final String placeholder;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 leadingIcon;
    public final kotlin.jvm.functions.Function1 trailingIcon;
    public final kotlin.jvm.functions.Function0 keyboardOptions;
    public final t0_2 textStyle;

    public HexInputContent(String hexValue, String label, String placeholder, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 leadingIcon, kotlin.jvm.functions.Function1 trailingIcon, kotlin.jvm.functions.Function0 keyboardOptions, t0_2 textStyle, int changed) {
        this.hexValue = hexValue;
        this.label = label;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ColorPickerKt.RgbTextFields(this.hexValue, this.label, this.placeholder, this.onValueChange, this.leadingIcon, this.trailingIcon, this.keyboardOptions, this.textStyle, composer, x0.b_2.D(1));
        return Unit.INSTANCE;
    }
}
