package app.timeline2;

import android.view.animation.AccelerateInterpolator;

import snapshot.HashUtil;

/**
 * Speed up from the start of the animation: a power curve, t to the power 2 * factor. The easing
 * presets call it PowerEasing; it is stored as the Accelerate interpolator.
 */
public final class AccelerateEasing extends Easing implements Curve {
    public final AccelerateInterpolator interpolator;
    public final float factor;

    public AccelerateEasing(float factor) {
        this.factor = factor;
        this.interpolator = new AccelerateInterpolator(factor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccelerateEasing)) {
            return false;
        }
        return Float.compare(this.factor, ((AccelerateEasing) obj).factor) == 0;
    }

    @Override // app.timeline2.Curve
    public final float getValue() {
        // The same 0.5..5.0 range as DecelerateEasing, mapped onto 0..1.
        return (this.factor - 0.5f) / 4.5f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.factor);
    }

    @Override // app.timeline2.Easing
    public final float interpolate(float f9) {
        return this.interpolator.getInterpolation(f9);
    }

    @Override
    public final Easing scaled(float f9) {
        return new AccelerateEasing((f9 * 4.5f) + 0.5f);
    }

    @Override
    public final String toString() {
        return HashUtil.appendFloat(new StringBuilder("Accelerate(factor="), this.factor, ')');
    }
}
