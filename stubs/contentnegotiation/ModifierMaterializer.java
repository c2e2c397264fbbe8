// Stand-in for Compose's materializeModifier under the invented name
// contentnegotiation.ModifierMaterializer.materialize: hands on to j1.a_2.c (the chain as it is).
package contentnegotiation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    public static Modifier materialize(Modifier modifier, Composer composer) {
        return j1.a_2.c(modifier, composer);
    }
}
