package app.ui;

/**
 * Composable lambda bodies by kind. Kind 22 is PaywallSheetKt.DefaultSheetContent, which no file
 * shows; its body is in no file, so it emits nothing.
 */
public final class ComposableContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Skips when the changed bits report nothing relevant and skipping is allowed.
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
        }
        return ak.y_2.a;
    }
}
