/*
 * Implements a two-argument function that re-enters PaywallSheet with the dismiss action, height
 * and content captured at construction, using the Composer passed as the first argument.
 * PaywallSheet stores one on its recompose scope. The stored changed mask is passed on with its
 * low bit set through x0.b_2.D.
 */
package app.playback;

public final class PaywallSheetWrapper implements kotlin.jvm.functions.Function2 {
    public final float heightDp;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;

    public PaywallSheetWrapper(kotlin.jvm.functions.Function0 function0, float f, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.onDismiss = function0;
        this.heightDp = f;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        PaywallSheetKt.PaywallSheet(this.onDismiss, this.heightDp, this.content, composer, x0.b_2.D(this.changed | 1));
        return ak.y_2.a;
    }
}
