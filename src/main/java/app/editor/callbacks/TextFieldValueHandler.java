/*
 * Takes each new text field value, stores it, and keeps a separate plain-text state in step with
 * it. The text is forwarded to onValueChange only when it differs from the stored text. Both type
 * branches do the same steps, in a slightly different order.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class TextFieldValueHandler implements Function1 {
    public final int type;
    public final Function1 onValueChange;
    public final MutableState textFieldValueState;
    public final MutableState textState;

    public TextFieldValueHandler(Function1 onValueChange, MutableState textFieldValueState, MutableState textState, int type) {
        this.type = type;
        this.onValueChange = onValueChange;
        this.textFieldValueState = textFieldValueState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        androidx.compose.ui.text.input.x_2 newValue = (androidx.compose.ui.text.input.x_2) o;
        switch (type) {
            case 0:
                {
                    // The full value is stored before the comparison, so edits that leave the text
                    // unchanged still update textFieldValueState, even though they raise no
                    // callback.
                    textFieldValueState.setValue(newValue);
                    MutableState state = textState;
                    String previous = (String) state.getValue();
                    androidx.compose.ui.text.g_2 annotated = newValue.a;
                    // The comparison runs against the text stored before this call, so it must
                    // come before the setValue below. Example: stored "ab" and new text "ab" give
                    // no callback, while new text "abc" calls onValueChange with "abc".
                    boolean unchanged = Intrinsics.areEqual(previous, annotated.z);
                    String text = annotated.z;
                    state.setValue(text);
                    if (!unchanged) {
                        onValueChange.invoke(text);
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    // Same steps as branch 0; any tag other than 0 lands here.
                    textFieldValueState.setValue(newValue);
                    MutableState state = textState;
                    boolean unchanged = Intrinsics.areEqual((String) state.getValue(), newValue.a.z);
                    androidx.compose.ui.text.g_2 annotated = newValue.a;
                    state.setValue(annotated.z);
                    if (!unchanged) {
                        String text = annotated.z;
                        onValueChange.invoke(text);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
