// Stand-in for Compose UI's materializeModifier under the decompiled name j1.a_2.c (and composed, a): the stand-in
// has no composed modifiers, so the chain is returned as it is.
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    /** Modifier.composed(factory): the stand-in has no composed modifiers, so the chain is returned as it is. */
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier;
    }

    public static Modifier c(Modifier modifier, Composer composer) {
        return modifier;
    }
}
