/*
 * Replays a TextFields.textField call with the arguments captured at construction. The Composer
 * comes from the first invoke argument, and the second argument is ignored.
 */
package app.editor.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String value;
    public final t1.b_2 label;
    public final String hint;
    public final n1.n_2 decoration;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int changed;
    public final int defaults;

    public TextFieldInvoker(androidx.compose.ui.Modifier modifier, String value, t1.b_2 label, String hint, n1.n_2 decoration, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onAction, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.hint = hint;
        this.decoration = decoration;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The low bit of changed is set before the value passes through x0.b_2.D, while defaults
        // is passed through as stored.
        int changedFlags = x0.b_2.D(changed | 1);
        TextFields.textField(modifier, value, label, hint, decoration, onValueChange, onAction, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
