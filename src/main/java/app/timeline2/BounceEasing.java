/*
 * Bounce easing that is also a Curve: it maps an integer bounce count to a 0..1 value and back,
 * keeping the decay exponent.
 */
package app.timeline2;

import snapshot.HashUtil;

/** Bounce curve: a damped cosine with a configurable number of bounces and decay exponent. */
public final class BounceEasing extends Easing implements Curve {
    public final int bounces;
    /**
     * Always equals bounces; equality and hashing use only bounces and exponent.
     */
    public final int factor;
    public final float exponent;

    public BounceEasing(int i) {
        // The default decay exponent is 2.2.
        this(i, 2.2f);
    }

    public BounceEasing(int i, float f9) {
        this.bounces = i;
        this.factor = i;
        this.exponent = f9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BounceEasing)) {
            return false;
        }
        BounceEasing bounceEasing = (BounceEasing) obj;
        if (this.bounces != bounceEasing.bounces) {
            return false;
        }
        return Float.compare(this.exponent, bounceEasing.exponent) == 0;
    }

    @Override // app.timeline2.Curve
    public final float getValue() {
        // One bounce gives 0 and ten bounces give 1.
        return (this.bounces - 1.0f) / 9.0f;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.exponent) + (Integer.hashCode(this.bounces) * 31);
    }

    @Override // app.timeline2.Easing
    public final float interpolate(float f9) {
        // The output is 0 at t = 0 and 1 at t = 1. It also reaches 1 wherever (bounces + 0.5)·t
        // equals k + 0.5, so bounces = 2 reaches 1 at t = 0.2, 0.6 and 1.0. The factor (1 −
        // t)^exponent makes the dips between these points shallower.
        return (float) (1 - (Math.pow(1 - f9, this.exponent) * Math.abs(Math.cos(3.141592653589793d * ((this.bounces + 0.5d) * f9)))));
    }

    @Override
    public final Easing scaled(float f9) {
        // The int cast truncates: 0.5 gives (int) 5.5 = 5 bounces, whose getValue is 4/9 rather
        // than 0.5.
        return new BounceEasing((int) ((9.0f * f9) + 1.0f), this.exponent);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bounce(bounces=");
        sb.append(this.bounces);
        sb.append(", exponent=");
        return HashUtil.appendFloat(sb, this.exponent, ')');
    }
}
