/*
 * Holds a composition local built from an mg.a_2 factory, plus a helper that attaches an
 * IndicationModifierElement; the clickable builders use it so that the indication and the click
 * share one interaction source.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.Indication;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class c_2 {
    public static final DynamicProvidableCompositionLocal a;

    static {
        mg.a_2 factory = new mg.a_2(23);
        a = new DynamicProvidableCompositionLocal(factory);
    }

    /**
     * Adds the indication element, or returns the modifier unchanged when there is no indication.
     */
    public static final Modifier a(Modifier modifier, MutableInteractionSource itemSource, Indication indication) {
        // A null indication yields the input modifier itself, with no element added.
        if (indication == null) {
            return modifier;
        }
        return modifier.h(new IndicationModifierElement(itemSource, indication));
    }
}
