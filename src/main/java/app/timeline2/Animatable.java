package app.timeline2;

/**
 * A keyframe value: differences, interpolation and scaling between values of one kind. Each
 * operation has two names in the callers (minus and plus, lerp and lerpTo, times, scale and
 * scaleCopy, div and ease); a value implements one name of each and the other hands on to it.
 * div is times by the inverse.
 */
public interface Animatable {

    default Animatable minus(Animatable other) {
        return plus(other);
    }

    default Animatable plus(Animatable other) {
        return minus(other);
    }

    default Animatable lerp(Animatable other, float fraction) {
        return lerpTo(other, fraction);
    }

    default Animatable lerpTo(Animatable other, float fraction) {
        return lerp(other, fraction);
    }

    default Animatable times(float factor) {
        return scale(factor);
    }

    default Animatable scale(float factor) {
        return scaleCopy(factor);
    }

    default Animatable scaleCopy(float factor) {
        return times(factor);
    }

    default Animatable div(float divisor) {
        return times(1.0f / divisor);
    }

    default Animatable ease(float divisor) {
        return div(divisor);
    }
}
