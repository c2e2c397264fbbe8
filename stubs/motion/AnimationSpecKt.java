// Stand-in for Compose's tween with its defaults under the invented name motion.AnimationSpecKt
// (duration, delay, easing, defaults mask): hands on to animation.Specs.tween.
package motion;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return animation.Specs.tween(durationMillis, delayMillis, easing, mask);
    }
}
