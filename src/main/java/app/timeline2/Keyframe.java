package app.timeline2;

import snapshot.HashUtil;

/**
 * A position keyframe value: centre x and y (fractions of the frame), scale (which some callers
 * read as z) and rotation in degrees. Scale defaults to 1 and rotation to 0.
 */
public final class Keyframe implements Animatable {
    public static final Keyframe DEFAULT_POSITION = new Keyframe(0.5f, 0.5f, 1.0f, 0.0f);

    public final float x;
    public final float y;
    public final float scale;
    public final float z;
    /** scale under the name the preview's gesture code reads. */
    public final float zoom;
    public final float rotation;

    public Keyframe(float x, float y, float scale, float rotation) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.z = scale;
        this.zoom = scale;
        this.rotation = rotation;
    }

    public Keyframe(float x, float y, float scale) {
        this(x, y, scale, 0.0f);
    }

    public Keyframe(float x, float y) {
        this(x, y, 1.0f, 0.0f);
    }

    // Mask bits: 4 scale, 8 rotation (each set bit takes the default).
    public Keyframe(float x, float y, float scale, int mask) {
        this(x, y, (mask & 4) != 0 ? 1.0f : scale, 0.0f);
    }

    // Mask bits: 1 x, 2 y, 4 scale, 8 rotation (each set bit keeps the keyframe's own value).
    public static Keyframe copyWithDefaults(Keyframe keyframe, float x, float y, float rotation, int mask) {
        return new Keyframe((mask & 1) != 0 ? keyframe.x : x, (mask & 2) != 0 ? keyframe.y : y, keyframe.scale, (mask & 8) != 0 ? keyframe.rotation : rotation);
    }

    public static Keyframe copyWith$default(Keyframe keyframe, float x, float y, float rotation, int mask) {
        return copyWithDefaults(keyframe, x, y, rotation, mask);
    }

    @Override
    public final Animatable minus(Animatable animatable) {
        Keyframe other = (Keyframe) animatable;
        return new Keyframe(this.x - other.x, this.y - other.y, this.scale - other.scale, this.rotation - other.rotation);
    }

    @Override
    public final Animatable lerp(Animatable animatable, float f) {
        Keyframe other = (Keyframe) animatable;
        return new Keyframe(HashUtil.lerp(other.x, this.x, f, this.x), HashUtil.lerp(other.y, this.y, f, this.y), HashUtil.lerp(other.scale, this.scale, f, this.scale), HashUtil.lerp(other.rotation, this.rotation, f, this.rotation));
    }

    @Override
    public final Animatable scale(float f) {
        return new Keyframe(this.x * f, this.y * f, this.scale * f, this.rotation * f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyframe)) {
            return false;
        }
        Keyframe other = (Keyframe) obj;
        return Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0 && Float.compare(this.scale, other.scale) == 0 && Float.compare(this.rotation, other.rotation) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.rotation) + HashUtil.combineFloat(this.scale, HashUtil.combineFloat(this.y, Float.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Keyframe(x=" + this.x + ", y=" + this.y + ", scale=" + this.scale + ", rotation=" + this.rotation + ")";
    }
}
