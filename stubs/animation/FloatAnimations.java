// Stand-in for Compose's animateFloatAsState under the invented name animation.FloatAnimations.animate
// (target, spec, composer, changed, defaults mask): the state jumps to the target.
package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class FloatAnimations {
    @SuppressWarnings("unchecked")
    public static State<Float> animate(float target, Object spec, Composer composer, int changed, int defaults) {
        return (State<Float>) SnapshotStateKt.rememberUpdatedState(target, composer, 0);
    }
}
