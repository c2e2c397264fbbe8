/*
 * Wraps Android's DecelerateInterpolator as an easing whose intensity also maps linearly to a 0..1
 * curve value through getValue and scaled.
 */
package app.timeline2;

import android.view.animation.DecelerateInterpolator;

import snapshot.HashUtil;

/**
 * Slow down toward the end of the animation. Higher [intensity] produces a sharper
 * ease-out.
 */
public final class DecelerateEasing extends Easing implements Curve {
    public final DecelerateInterpolator interpolator;
    public final float intensity;
    /**
     * Always holds the same value as intensity; equality and hashing use only intensity.
     */
    public final float factor;

    public DecelerateEasing(float f9) {
        this.intensity = f9;
        this.factor = f9;
        this.interpolator = new DecelerateInterpolator(f9);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecelerateEasing)) {
            return false;
        }
        return Float.compare(this.intensity, ((DecelerateEasing) obj).intensity) == 0;
    }

    @Override // app.timeline2.Curve
    public final float getValue() {
        // Inverse of scaled: an intensity of 0.5 gives 0, and 5.0 gives 1.
        return (this.intensity - 0.5f) / 4.5f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override // app.timeline2.Easing
    public final float interpolate(float f9) {
        return this.interpolator.getInterpolation(f9);
    }

    @Override
    public final Easing scaled(float f9) {
        // Maps 0..1 onto 0.5..5.0. Example: 0.5 gives 0.5 × 4.5 + 0.5 = 2.75, which getValue maps
        // back to 0.5.
        return new DecelerateEasing((f9 * 4.5f) + 0.5f);
    }

    @Override
    public final String toString() {
        return HashUtil.appendFloat(new StringBuilder("Decelerate(intensity="), this.intensity, ')');
    }
}
