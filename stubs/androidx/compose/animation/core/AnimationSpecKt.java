// Stand-in for Compose animation core's AnimationSpecKt facade as the decompiled Java calls it:
// spring(dampingRatio, stiffness, visibilityThreshold) hands on to the stand-in's spring.
package androidx.compose.animation.core;

public final class AnimationSpecKt {
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
        return AnimatableKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }
}
