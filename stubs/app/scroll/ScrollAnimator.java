// Stand-in for Compose foundation's UpdatableAnimationState under the name app.scroll.ScrollAnimator
// (part of the Compose stand-in): value is what is left to animate; animate is animateToZero(
// beforeFrame, afterFrame). As every animation of the stand-in, it jumps to its target: one frame
// hands beforeFrame the whole value, sets it to zero and calls afterFrame.
package app.scroll;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollAnimator {
    public final AnimationSpec animationSpec;
    public float value;

    public ScrollAnimator(AnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    public final Object animate(Function1 beforeFrame, Function0 afterFrame, Continuation continuation) {
        float delta = this.value;
        if (delta != 0.0f) {
            if (beforeFrame != null) {
                beforeFrame.invoke(delta);
            }
            this.value = 0.0f;
            if (afterFrame != null) {
                afterFrame.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
