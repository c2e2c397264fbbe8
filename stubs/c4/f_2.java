// Stand-in for androidx.dynamicanimation's FlingAnimation under its decompiled name c4.f_2, as
// GestureListener.onFling drives it: field a the start velocity, h the end listeners, j.a the
// friction as the library stores it (the friction setting times -4.2), c() start. c() hands all of
// it on to the library's FlingAnimation over the same property and starts that.
package c4;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FlingAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import java.util.ArrayList;

import kotlin.Unit;

public final class f_2 {
    public float a;
    public final ArrayList h = new ArrayList();
    public final DragForce j = new DragForce();
    public final FloatPropertyCompat property;
    public FlingAnimation animation;

    public f_2(FloatPropertyCompat property) {
        this.property = property;
    }

    /** Starts the fling: velocity a, friction j.a, the listeners of h. */
    public final void c() {
        FlingAnimation fling = new FlingAnimation(Unit.INSTANCE, this.property);
        fling.setStartVelocity(this.a);
        fling.setFriction(this.j.a / -4.2f);
        for (Object listener : this.h) {
            fling.addEndListener((DynamicAnimation.OnAnimationEndListener) listener);
        }
        this.animation = fling;
        fling.start();
    }

    /** The fling's drag force: a the stored friction (the library's default setting of 1 is -4.2). */
    public static final class DragForce {
        public float a = -4.2f;
    }
}
