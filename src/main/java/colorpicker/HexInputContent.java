/*
 * Keeps the arguments of one RgbTextFields call so invoke can repeat it with the Composer it is
 * handed: three strings, one change callback per string, a completion callback and a text style.
 */
package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.text.t0_2;

public final class HexInputContent implements kotlin.jvm.functions.Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final kotlin.jvm.functions.Function1 onFirstChange;
    public final kotlin.jvm.functions.Function1 onSecondChange;
    public final kotlin.jvm.functions.Function1 onThirdChange;
    /**
     * Completion callback; InputModeContent fills the same RgbTextFields slot with a
     * ColorSyncAction when it calls that method directly.
     */
    public final kotlin.jvm.functions.Function0 onDone;
    public final t0_2 textStyle;

    public HexInputContent(String first, String second, String third, kotlin.jvm.functions.Function1 onFirstChange, kotlin.jvm.functions.Function1 onSecondChange, kotlin.jvm.functions.Function1 onThirdChange, kotlin.jvm.functions.Function0 onDone, t0_2 textStyle, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onDone = onDone;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Flags come from the fixed constant 1 via x0.b_2.D, whereas InputModeContent's direct
        // calls to RgbTextFields pass 0.
        ColorPickerKt.RgbTextFields(this.first, this.second, this.third, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onDone, this.textStyle, composer, x0.b_2.D(1));
        return Unit.INSTANCE;
    }
}
