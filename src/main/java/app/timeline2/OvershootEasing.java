/*
 * Overshoot easing backed by Android's OvershootInterpolator, which runs past the end value before
 * settling back. As a Curve its value is tension / 3, and scaled(v) builds a new easing with
 * tension v * 3, so the two invert each other: tension 2 gives value 0.667, and scaled(0.667)
 * returns tension 2 again, up to float rounding.
 */
package app.timeline2;

import android.view.animation.OvershootInterpolator;
import snapshot.HashUtil;

public final class OvershootEasing extends Easing implements Curve {
    public final float tension;
    public final float factor;
    public final float value;
    public final OvershootInterpolator interpolator;

    public OvershootEasing(float tension) {
        this.tension = tension;
        this.factor = tension;
        this.value = (tension - 0.0f) / 3.0f;
        this.interpolator = new OvershootInterpolator(tension);
    }

    @Override
    public final float getValue() {
        return this.value;
    }

    @Override
    public final Easing scaled(float delta) {
        return new OvershootEasing((delta * 3.0f) + 0.0f);
    }

    @Override
    public final float interpolate(float f) {
        return this.interpolator.getInterpolation(f);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OvershootEasing)) {
            return false;
        }
        // Only tension decides equality and hash; factor, value and interpolator are all derived
        // from it.
        return Float.compare(this.tension, ((OvershootEasing) other).tension) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.tension);
    }

    public final String toString() {
        return HashUtil.appendFloatEnd(new StringBuilder("Overshoot(tension="), this.tension, ')');
    }
}
