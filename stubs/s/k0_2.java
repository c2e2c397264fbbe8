// Stand-in for Compose animation's ExitTransitionImpl under the decompiled name s.k0_2: its
// transition data, kept; the AnimatedVisibility stand-in (androidx.compose.animation.b_2.c) runs
// no transition.
package s;

import androidx.compose.animation.ExitTransition;

import java.util.Collections;
import java.util.List;

public final class k0_2 extends ExitTransition {
    public final t0_2 data;

    public k0_2(t0_2 data) {
        this(data, Collections.singletonList("exit"));
    }

    /** A transition the fade stand-in made, under its names. */
    public k0_2(t0_2 data, List<String> names) {
        super(names);
        this.data = data;
    }

    /** plus (SheetLambda: fadeOut + the second exit). */
    public final androidx.compose.animation.ExitTransition a(androidx.compose.animation.ExitTransition other) {
        return plus(other);
    }
}
