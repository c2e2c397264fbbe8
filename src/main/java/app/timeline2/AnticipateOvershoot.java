/*
 * Wraps Android's AnticipateOvershootInterpolator as an easing whose single tension doubles as a
 * 0..1 curve value, so scaled turns a setting into a tension and getValue turns it back.
 */
package app.timeline2;

import android.view.animation.AnticipateOvershootInterpolator;

import snapshot.HashUtil;

/**
 * Anticipate/overshoot easing; the tension is the curve value scaled by 3.
 */
public final class AnticipateOvershoot extends Easing implements Curve {
    public final AnticipateOvershootInterpolator interpolator;
    /**
     * The only input to equality and hashing; factor and interpolator are both derived from it in
     * the constructor.
     */
    public final float tension;
    /**
     * Always holds the same value as tension.
     */
    public final float factor;

    public AnticipateOvershoot(float f9) {
        this.tension = f9;
        this.factor = f9;
        this.interpolator = new AnticipateOvershootInterpolator(f9);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnticipateOvershoot)) {
            return false;
        }
        return Float.compare(this.tension, ((AnticipateOvershoot) obj).tension) == 0;
    }

    @Override // app.timeline2.Curve
    public final float getValue() {
        // Inverse of scaled: a tension of 1.5 gives 0.5, and 3.0 gives 1.0.
        return (this.tension - 0.0f) / 3.0f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.tension);
    }

    @Override // app.timeline2.Easing
    public final float interpolate(float f9) {
        return this.interpolator.getInterpolation(f9);
    }

    @Override
    public final Easing scaled(float f9) {
        // Example: 0.5 gives a tension of 0.5 × 3 = 1.5, which getValue maps back to 0.5.
        return new AnticipateOvershoot((f9 * 3.0f) + 0.0f);
    }

    @Override
    public final String toString() {
        return HashUtil.appendFloat(new StringBuilder("AnticipateOvershoot(tension="), this.tension, ')');
    }
}
