// Stand-in for Compose UI's materializeModifier under the decompiled name
// contentnegotiation.ComposedModifiers.composed (modifier, composer): hands on to
// ModifierMaterializer.materialize (the chain as it is).
package contentnegotiation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    public static Modifier composed(Modifier modifier, Composer composer) {
        return ModifierMaterializer.materialize(modifier, composer);
    }
}
