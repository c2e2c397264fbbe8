// Stand-in for Compose animation's EnterTransitionImpl under the decompiled name s.j0_2: its
// transition data, kept (an EnterTransition, as the library's is); the AnimatedVisibility stand-in (androidx.compose.animation.b_2.c) runs
// no transition.
package s;

import androidx.compose.animation.EnterTransition;

import java.util.Collections;
import java.util.List;

public final class j0_2 extends EnterTransition {
    public final t0_2 data;

    public j0_2(t0_2 data) {
        this(data, Collections.singletonList("enter"));
    }

    /** A transition the fade stand-in made, under its names. */
    public j0_2(t0_2 data, List<String> names) {
        super(names);
        this.data = data;
    }

    /** plus (SheetLambda: scaleIn + fadeIn). */
    public final EnterTransition a(EnterTransition other) {
        return plus(other);
    }
}
