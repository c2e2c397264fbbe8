/*
 * Cubic Bézier easing over two control points, with the start (0,0) and end (1,1) fixed by
 * Android's PathInterpolator. Equality, hashing, copying and printing all use the raw y values the
 * caller passed; only the interpolator receives the transformed ones.
 */
package app.timeline2;

import android.view.animation.PathInterpolator;

import ads.rewarded.ProviderFactory;
import snapshot.HashUtil;

/**
 * Cubic Bézier easing. The y control points pass through {@link ClipUtils#expCurve} before
 * the {@link PathInterpolator} is built.
 */
public final class CubicBezierEasing extends Easing {
    /**
     * Set once during class initialization from ak.a_2.d with a ProviderFactory(16); no other code
     * in this class reads it.
     */
    public static final kotlin.Lazy LAZY_CURVE;
    /**
     * Control points (0.25, 0.25) and (0.75, 0.75), before the y values pass through expCurve.
     */
    public static final CubicBezierEasing STANDARD;
    public final PathInterpolator interpolator;
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    static {
        CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0.25f, 0.25f, 0.75f, 0.75f);
        STANDARD = cubicBezierEasing;
        LAZY_CURVE = ak.a_2.d(new ProviderFactory(16));
    }

    public CubicBezierEasing(float f9, float f10, float f11, float f12) {
        this.x1 = f9;
        this.y1 = f10;
        this.x2 = f11;
        this.y2 = f12;
        // The x values are passed unchanged. Because every field is final, the interpolator is
        // built once per instance.
        this.interpolator = new PathInterpolator(f9, ClipUtils.expCurve(f10), f11, ClipUtils.expCurve(f12));
    }

    /**
     * Each set bit in i keeps the current value: 1 x1, 2 y1, 4 x2, 8 y2. The result gets a fresh
     * interpolator from the constructor. Example: i = 0xD changes only y1.
     */
    public static CubicBezierEasing copy$default(CubicBezierEasing cubicBezierEasing, float f9, float f10, float f11, float f12, int i) {
        if ((i & 1) != 0) {
            f9 = cubicBezierEasing.x1;
        }
        float f13 = f9;
        if ((i & 2) != 0) {
            f10 = cubicBezierEasing.y1;
        }
        float f14 = f10;
        if ((i & 4) != 0) {
            f11 = cubicBezierEasing.x2;
        }
        float f15 = f11;
        if ((i & 8) != 0) {
            f12 = cubicBezierEasing.y2;
        }
        return new CubicBezierEasing(f13, f14, f15, f12);
    }

    @Override // app.timeline2.Easing
    public final float interpolate(float f9) {
        return this.interpolator.getInterpolation(f9);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CubicBezierEasing)) {
            return false;
        }
        CubicBezierEasing cubicBezierEasing = (CubicBezierEasing) obj;
        // Compares the four stored numbers, not the interpolators, so two instances built from the
        // same arguments are equal.
        return Float.compare(this.x1, cubicBezierEasing.x1) == 0 && Float.compare(this.y1, cubicBezierEasing.y1) == 0 && Float.compare(this.x2, cubicBezierEasing.x2) == 0 && Float.compare(this.y2, cubicBezierEasing.y2) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y2) + HashUtil.hashFloat(this.x2, HashUtil.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CubicBezier(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        return HashUtil.appendFloat(sb, this.y2, ')');
    }
}
