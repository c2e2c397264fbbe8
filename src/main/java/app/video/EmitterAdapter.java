package app.video;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * The end listener GestureListener.onFling adds to each axis's fling. The end of a fling needs no
 * action, so onAnimationEnd does nothing.
 */
public final class EmitterAdapter implements DynamicAnimation.OnAnimationEndListener {
    @Override
    public final void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
    }
}
