/*
 * Immutable value holding a translation point, a rotation and a scale point, with equality,
 * hashing and toString built from all three fields.
 */
package app.session;

public final class Movement {
    public final geometry.Point2d translation;
    public final double rotation;
    public final geometry.Point2d scale;

    public Movement(geometry.Point2d translation, double rotation, geometry.Point2d scale) {
        this.translation = translation;
        this.rotation = rotation;
        this.scale = scale;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Movement)) return false;
        Movement other = (Movement) o;
        if (!qk.k_2.c(this.translation, other.translation)) return false;
        // Double.compare is used instead of ==, so two NaN rotations count as equal while 0.0 and
        // -0.0 do not.
        if (Double.compare(this.rotation, other.rotation) != 0) return false;
        if (!qk.k_2.c(this.scale, other.scale)) return false;
        return true;
    }

    public final int hashCode() {
        // Both points are dereferenced here, so hashing needs non-null translation and scale.
        int result = this.translation.hashCode() * 31;
        result = (Double.hashCode(this.rotation) + result) * 31;
        return this.scale.hashCode() + result;
    }

    public final String toString() {
        return "Movement(translation=" + this.translation + ", rotation=" + this.rotation + ", scale=" + this.scale + ")";
    }
}
