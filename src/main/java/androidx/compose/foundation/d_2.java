/*
 * Keeps a composition local whose value is read as an OverscrollConfiguration, and two helpers.
 * One wraps an overscroll effect in an OverscrollModifierElement. The other turns the
 * configuration currently provided into a remembered i_2 effect and rebuilds it only when the
 * configuration object changes.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import t.l1_2;

import androidx.compose.foundation.OverscrollEffect;
import app.editor.tasks.i_2;
import androidx.compose.foundation.OverscrollConfiguration;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

public abstract class d_2 {
    public static final DynamicProvidableCompositionLocal a;

    static {
        l1_2 factory = new l1_2(14);
        a = new DynamicProvidableCompositionLocal(factory);
    }

    public static final Modifier a(Modifier modifier, OverscrollEffect interactionSource) {
        return modifier.h(new OverscrollModifierElement(interactionSource));
    }

    /**
     * Remembers a value built from the configuration provided by the composition, or returns null
     * when none is provided.
     */
    public static final OverscrollEffect b(Composer composer) {
        // The group opened here is closed on both return paths below.
        composer.a0(282942128);
        OverscrollConfiguration provider = (OverscrollConfiguration) composer.j(a);
        if (provider == null) {
            composer.p(false);
            return null;
        }
        // f reports whether the provider differs from the one seen at this slot before; a new
        // provider or an empty slot forces a fresh i_2.
        boolean changed = composer.f(provider);
        Object remembered = composer.P();
        if (changed || remembered == Composer.Empty) {
            i_2 created = new i_2(provider.a, provider.b, provider.c, provider.d);
            // Storing the new value lets later recompositions reuse it.
            composer.l0(created);
            remembered = created;
        }
        OverscrollEffect interactionSource = (OverscrollEffect) remembered;
        composer.p(false);
        return interactionSource;
    }
}
