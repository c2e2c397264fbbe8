/*
 * Two-argument function that calls EditorComposablesKt.PointerBox again with a captured modifier,
 * content lambda and pair of int flags; the caller supplies the Composer as the first argument.
 */
package app.editor.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // This cast throws ClassCastException if o1 is not a Composer; the next line likewise
        // requires the second argument to be an Integer, and a null there fails with
        // NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // The stored changed value gets its lowest bit forced on and is then passed through
        // x0.b_2.D before it reaches PointerBox; defaults goes through as stored.
        int updatedChanged = x0.b_2.D(this.changed | 1);
        EditorComposablesKt.PointerBox(this.modifier, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
