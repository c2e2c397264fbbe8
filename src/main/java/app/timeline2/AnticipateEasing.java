package app.timeline2;

import android.view.animation.AnticipateInterpolator;

import snapshot.HashUtil;

/**
 * Pull back before moving forward; a higher factor (tension) pulls back further. The easing
 * presets call it ElasticEasing; it is stored as the Anticipate interpolator.
 */
public final class AnticipateEasing extends Easing implements Curve {
    public final AnticipateInterpolator interpolator;
    public final float factor;

    public AnticipateEasing(float factor) {
        this.factor = factor;
        this.interpolator = new AnticipateInterpolator(factor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnticipateEasing)) {
            return false;
        }
        return Float.compare(this.factor, ((AnticipateEasing) obj).factor) == 0;
    }

    @Override // app.timeline2.Curve
    public final float getValue() {
        // The same 0..3 tension range as OvershootEasing, mapped onto 0..1.
        return this.factor / 3.0f;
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
        return new AnticipateEasing(f9 * 3.0f);
    }

    @Override
    public final String toString() {
        return HashUtil.appendFloat(new StringBuilder("Anticipate(factor="), this.factor, ')');
    }
}
