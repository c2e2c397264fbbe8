/*
 * Produces, during composition, a clickable modifier for an indication that is not a node factory
 * and has no interaction source from the caller. The constructor keeps the indication, enabled
 * flag, role and click action. invoke fetches a remembered interaction source and gives that one
 * source to both the indication element and the click element, so the indication sees the presses
 * that the click element reports.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function3;

import t.g1_2;

import androidx.compose.foundation.Indication;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Composed clickable modifier that remembers its own interaction source.
 */
public final class b_2 implements Function3 {
    public final Indication y;
    public final boolean z;
    public final Role A;
    public final kotlin.jvm.functions.Function0 B;

    public b_2(Indication indication, boolean enabled, Role role, kotlin.jvm.functions.Function0 onClick) {
        this.y = indication;
        this.z = enabled;
        this.A = role;
        this.B = onClick;
    }

    /**
     * Generic entry point: unboxes the modifier, composer and change bits and calls the typed
     * overload.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final Modifier invoke(Modifier modifier, Composer composer, int changed) {
        composer.a0(-1525724089);
        Object remembered = composer.P();
        if (remembered == Composer.Empty) {
            remembered = g1_2.t(composer);
        }
        MutableInteractionSource itemSource = (MutableInteractionSource) remembered;
        Modifier modifierIndication = c_2.a(Modifier.Companion, itemSource, this.y);
        Role role = this.A;
        kotlin.jvm.functions.Function0 onClick = this.B;
        boolean enabled = this.z;
        Modifier result = modifierIndication.h(new ClickableElement(itemSource, null, false, enabled, null, role, onClick));
        composer.p(false);
        return result;
    }
}
