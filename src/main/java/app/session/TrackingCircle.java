package app.session;

import android.graphics.Matrix;

import h1.r_2;

/**
 * Represents a circular “tracking window”.
 *
 * @param x the center x-coordinate of the inner tracking circle
 * @param y the center y-coordinate of the inner tracking circle
 * @param innerRadius the radius of the inner circle used for tracking
 * @param outerScale the outer scale value
 */
public final class TrackingCircle {

    public final float x;

    public final float y;

    public final float innerRadius;

    public final float outerScale;

    public TrackingCircle(float x, float y, float innerRadius, float outerScale) {
        this.x = x;
        this.y = y;
        this.innerRadius = innerRadius;
        this.outerScale = outerScale;
    }

    /**
     * Returns the radius of the outer “padded” circle, computed as
     * {@code max(innerRadius × 1.5f, 32f)}.
     * The outer radius is used when clipping a sub-bitmap around the tracking area.
     */
    public final float outerRadius() {
        // Example: innerRadius 10 gives 32 (the floor), innerRadius 40 gives 60.
        return Math.max(this.innerRadius * 1.5f, 32f);
    }

    /**
     * Only the centre and inner radius go through the matrix. Flag 8 copies outerScale unchanged.
     */
    public final TrackingCircle transform(Matrix matrix) {
        TrackingCircle result = this;
        float[] pts = new float[]{0f, 0f};
        pts[0] = this.x;
        pts[1] = this.y;
        matrix.mapPoints(pts);
        float mappedX = pts[0];
        float mappedY = pts[1];

        float mappedInner = matrix.mapRadius(this.innerRadius);
        float mappedOuter = this.outerScale;

        result = TrackingCircle.copy(result, mappedX, mappedY, mappedInner, mappedOuter, 8);
        return result;
    }

    /**
     * Each set bit keeps the source value: 1 x, 2 y, 4 innerRadius, 8 outerScale. Example: 0b1100
     * replaces only the centre.
     */
    public static TrackingCircle copy(TrackingCircle source, float newX, float newY, float newInner, float newOuter, int flags) {
        float finalX = ((flags & 1) != 0) ? source.x : newX;
        float finalY = ((flags & 2) != 0) ? source.y : newY;
        float finalInner = ((flags & 4) != 0) ? source.innerRadius : newInner;
        float finalOuter = ((flags & 8) != 0) ? source.outerScale : newOuter;
        return new TrackingCircle(finalX, finalY, finalInner, finalOuter);
    }

    public static TrackingCircle copy$default(TrackingCircle source, float newX, float newY, float newInner, float newOuter, int flags) {
        return copy(source, newX, newY, newInner, newOuter, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingCircle)) {
            return false;
        }
        TrackingCircle o = (TrackingCircle) other;
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, consistent with
        // Float.hashCode.
        if (Float.compare(this.x, o.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, o.y) != 0) {
            return false;
        }
        if (Float.compare(this.innerRadius, o.innerRadius) != 0) {
            return false;
        }
        if (Float.compare(this.outerScale, o.outerScale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.x) * 31;
        hash = r_2.b(this.y, hash, 31);
        hash = r_2.b(this.innerRadius, hash, 31);
        return Float.hashCode(this.outerScale) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackingCircle(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", innerRadius=");
        sb.append(this.innerRadius);
        sb.append(", outerScale=");
        return r_2.o(sb, this.outerScale, ')');
    }
}
