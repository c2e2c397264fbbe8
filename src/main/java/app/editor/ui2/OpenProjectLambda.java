/*
 * Compose content lambda: each invocation renders TintedBackground with the modifier, float and
 * long captured at construction, the Composer it is handed and the stored changedOrigin, then
 * returns ak.y_2.a.
 */
package app.editor.ui2;

public final class OpenProjectLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final float $itemsPerRow;
    public final long $contentPadding;
    public final int $$changedorigin;

    public OpenProjectLambda(androidx.compose.ui.Modifier modifier, float itemsPerRow, long contentPadding, int changed, int changedOrigin) {
        this.$modifier = modifier;
        this.$itemsPerRow = itemsPerRow;
        this.$contentPadding = contentPadding;
        this.$$changedorigin = changedOrigin;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        EditorComposablesKt.TintedBackground(this.$modifier, this.$itemsPerRow, this.$contentPadding, composer, x0.b_2.D(1), this.$$changedorigin);
        return ak.y_2.a;
    }
}
