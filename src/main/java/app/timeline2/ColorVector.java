/*
 * An ARGB color packed in an int, used as an Animatable so it can be subtracted, scaled and
 * interpolated. Each operation unpacks the four channels with android.graphics.Color, works on
 * each channel separately and packs the result into a new ColorVector.
 */
package app.timeline2;

import android.graphics.Color;

public final class ColorVector implements Animatable {
    public final int argb;
    /**
     * Holds the same int as argb; the methods here read only argb.
     */
    public final int color;

    public ColorVector(int i) {
        this.argb = i;
        this.color = i;
    }

    @Override
    public final Animatable minus(Animatable vector) {
        int i = ((ColorVector) vector).argb;
        int i2 = this.argb;
        return new ColorVector(Color.argb(Color.alpha(i2) - Color.alpha(i), Color.red(i2) - Color.red(i), Color.green(i2) - Color.green(i), Color.blue(i2) - Color.blue(i)));
    }

    @Override
    public final Animatable lerpTo(Animatable vector, float f) {
        int i = ((ColorVector) vector).argb;
        int i2 = this.argb;
        // Each channel moves by the fraction f from this color toward the target, and the (int)
        // cast drops the remainder: alpha going from 0 to 255 at f = 0.5 gives 127.
        return new ColorVector(Color.argb((int) ((Color.alpha(i) - Color.alpha(i2)) * f + Color.alpha(i2)), (int) ((Color.red(i) - Color.red(i2)) * f + Color.red(i2)), (int) ((Color.green(i) - Color.green(i2)) * f + Color.green(i2)), (int) ((Color.blue(i) - Color.blue(i2)) * f + Color.blue(i2))));
    }

    @Override
    public final Animatable div(float f) {
        return new ColorVector(((ColorVector) Animatable.super.div(f)).argb);
    }

    @Override
    public final Animatable times(float f) {
        int i = this.argb;
        return new ColorVector(Color.argb((int) (Color.alpha(i) * f), (int) (Color.red(i) * f), (int) (Color.green(i) * f), (int) (Color.blue(i) * f)));
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ColorVector) && this.argb == ((ColorVector) obj).argb;
    }

    public final int hashCode() {
        return Integer.hashCode(this.argb);
    }

    public final String toString() {
        return "ColorVector(argb=" + this.argb + ")";
    }
}
