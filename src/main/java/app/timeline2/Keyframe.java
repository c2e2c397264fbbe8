package app.timeline2;

import snapshot.HashUtil;

/**
 * Position value of a clip or a tracked point: x and y as fractions of the frame, scale (also read
 * as z) and rotation in degrees (also read as angle). Every operation works on each of the four
 * components alone.
 */
public final class Keyframe implements Animatable {
    public static final Keyframe DEFAULT_POSITION = new Keyframe(0.5f, 0.5f);
    public final float x;
    public final float y;
    public final float scale;
    public final float z;
    public final float rotation;
    public final float angle;

    public Keyframe(float x, float y, float scale, float rotation) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.z = scale;
        this.rotation = rotation;
        this.angle = rotation;
    }

    public Keyframe(float x, float y, float scale) {
        this(x, y, scale, 0.0f);
    }

    public Keyframe(float x, float y) {
        this(x, y, 1.0f, 0.0f);
    }

    /**
     * Bits 4 and 8 of mask take the default scale (1) and rotation (0) instead of the arguments.
     */
    public Keyframe(float x, float y, float scale, int mask) {
        this(x, y, (mask & 4) != 0 ? 1.0f : scale, 0.0f);
    }

    /**
     * A set bit keeps the source's value: 1 x, 2 y, 4 scale, 8 rotation. Scale has no argument, so
     * without bit 4 it takes the default 1.
     */
    public static Keyframe copyWithDefaults(Keyframe source, float x, float y, float rotation, int mask) {
        return new Keyframe((mask & 1) != 0 ? source.x : x, (mask & 2) != 0 ? source.y : y, (mask & 4) != 0 ? source.scale : 1.0f, (mask & 8) != 0 ? source.rotation : rotation);
    }

    @Override
    public final Animatable minus(Animatable vector) {
        Keyframe other = (Keyframe) vector;
        return new Keyframe(this.x - other.x, this.y - other.y, this.scale - other.scale, this.rotation - other.rotation);
    }

    @Override
    public final Animatable lerpTo(Animatable vector, float f) {
        Keyframe other = (Keyframe) vector;
        return new Keyframe(HashUtil.lerp(other.x, this.x, f, this.x), HashUtil.lerp(other.y, this.y, f, this.y), HashUtil.lerp(other.scale, this.scale, f, this.scale), HashUtil.lerp(other.rotation, this.rotation, f, this.rotation));
    }

    @Override
    public final Animatable times(float f) {
        return new Keyframe(this.x * f, this.y * f, this.scale * f, this.rotation * f);
    }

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

    public final int hashCode() {
        return Float.hashCode(this.rotation) + HashUtil.combineFloat(this.scale, HashUtil.combineFloat(this.y, Float.hashCode(this.x) * 31, 31), 31);
    }

    public final String toString() {
        return "Keyframe(x=" + this.x + ", y=" + this.y + ", scale=" + this.scale + ", rotation=" + this.rotation + ")";
    }
}
