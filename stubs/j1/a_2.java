// Stand-in for Compose UI's materializeModifier under the decompiled name j1.a_2.c: the stand-in
// has no composed modifiers, so the chain is returned as it is.
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier c(Modifier modifier, Composer composer) {
        return modifier;
    }
}
