package app.animation;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * Hands an animated drawable's start and end on to two callbacks.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbackAdapter(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.onStart.invoke();
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.onEnd.invoke();
    }
}
