// Stand-in for Kotlin's kotlin.ranges coerceAtMost(Float, Float) under the invented holder name
// app.support.MathUtil that ScaleReducer calls (clamp = RangesKt.coerceAtMost).
package app.support;

public final class MathUtil {
    public static float clamp(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }
}
