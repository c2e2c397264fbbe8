// Stand-in for Compose animation's EnterTransitionImpl under the decompiled name s.j0_2: its
// transition data, kept; the AnimatedVisibility stand-in (androidx.compose.animation.b_2.c) runs
// no transition.
package s;

public final class j0_2 {
    public final t0_2 data;

    public j0_2(t0_2 data) {
        this.data = data;
    }
}
