// Stand-in for Compose UI's materializeModifier under the decompiled name j1.a_2.c (and composed, a):
// a composed element keeps its factory until the chain is materialized in a composition.
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    /** Modifier.composed(factory). */
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.then(new androidx.compose.ui.ComposedModifier(factory));
    }

    public static Modifier c(Modifier modifier, Composer composer) {
        return androidx.compose.ui.ComposedModifierKt.materialize(composer, modifier);
    }
}
