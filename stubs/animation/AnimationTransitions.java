// Stand-in for Compose animation's fadeIn / fadeOut with their defaults under the invented name
// animation.AnimationTransitions (enter = fadeIn, exit = fadeOut; animation spec, defaults mask):
// hands on to s.f0_2.
package animation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class AnimationTransitions {
    private AnimationTransitions() {
    }

    public static EnterTransition enter(FiniteAnimationSpec spec, int mask) {
        return s.f0_2.a(spec, mask);
    }

    public static ExitTransition exit(FiniteAnimationSpec spec, int mask) {
        return s.f0_2.b(spec, mask);
    }
}
