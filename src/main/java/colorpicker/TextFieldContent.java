package colorpicker;

import kotlin.Unit;

import androidx.compose.ui.text.t0_2;

/**
 * Holds the arguments of ColorPickerKt.ColorInputField for replay. Before flags goes through
 * x0.b_2.D its low bit is set, so a stored 4 is passed as 5. flags2 is passed on unchanged.
 */
public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 keyboardActions;
    public final t0_2 textStyle;
    public final int maxLines;
    public final x2.f_2 visualTransformation;
    public final int flags;
    public final int flags2;

    public TextFieldContent(androidx.compose.ui.Modifier modifier, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 keyboardActions, t0_2 textStyle, int maxLines, x2.f_2 visualTransformation, int flags, int flags2) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.keyboardActions = keyboardActions;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ColorPickerKt.ColorInputField(this.modifier, this.value, this.onValueChange, this.keyboardActions, this.textStyle, this.maxLines, this.visualTransformation, composer, x0.b_2.D(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
