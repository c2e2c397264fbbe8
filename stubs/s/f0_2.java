// Stand-in for Compose animation's fadeIn / fadeOut, scaleIn (c) under the decompiled name s.f0_2 (a = fadeIn, field a its default spring,
// b = fadeOut; animation spec, defaults mask: bit 0 the spec, bit 1 the alpha): hands on to the
// stand-in's transitions.
package s;

import androidx.compose.animation.AnimatedKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;

public final class f0_2 {
    /** The transitions' default spring (the caller reads it into an unused local). */
    public static final SpringSpec a = AnimatableKt.spring(1f, 1500f, null);

    public static j0_2 a(FiniteAnimationSpec spec, int mask) {
        return new j0_2(null, AnimatedKt.fadeIn((mask & 1) != 0 || spec == null ? AnimatableKt.spring(1f, 1500f, null) : spec, 0.0f).getNames());
    }

    public static k0_2 b(FiniteAnimationSpec spec, int mask) {
        return new k0_2(null, AnimatedKt.fadeOut((mask & 1) != 0 || spec == null ? AnimatableKt.spring(1f, 1500f, null) : spec, 0.0f).getNames());
    }

    /** scaleIn (animation spec, initial scale, defaults mask): kept by name, not run. */
    public static j0_2 c(FiniteAnimationSpec spec, float initialScale, int mask) {
        return new j0_2(null, java.util.Collections.singletonList("scaleIn"));
    }

    /** An exit transition with every argument defaulted (SheetLambda's speed curve): kept by name, not run. */
    public static k0_2 d() {
        return new k0_2(null, java.util.Collections.singletonList("exit"));
    }
}
