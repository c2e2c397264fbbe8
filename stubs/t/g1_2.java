// Stand-in for the outlined String/boolean steps of Kotlin data classes' hashCode and toString
// under the decompiled name t.g1_2 (not library code): c = DrawContextUtil.combineString,
// l = finishString, m = appendBoolean (the project's t.DrawContextUtil), i = a + b + c.
package t;

public final class g1_2 {
    public static int c(String value, int result, int factor) {
        return DrawContextUtil.combineString(value, result, factor);
    }

    public static String l(StringBuilder builder, String value, char end) {
        return DrawContextUtil.finishString(builder, value, end);
    }

    public static String m(StringBuilder builder, boolean value, char end) {
        return DrawContextUtil.appendBoolean(builder, value, end);
    }

    /** t = a new MutableInteractionSource kept in the current slot (animation.Interactions). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource t(androidx.compose.runtime.Composer composer) {
        return animation.Interactions.rememberSource(composer);
    }

    /** i = the outlined three-part string concatenation (BoundsRequest's "[name]("). */
    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /** o, s, B, d: the generated encoders' descriptor steps (t.DrawContextUtil pair, link, register, failure). */
    public static Object o(Class<?> annotationType, Object value) {
        return DrawContextUtil.pair(annotationType, value);
    }

    public static Object s(Object descriptor, int tag) {
        return DrawContextUtil.link(descriptor, tag);
    }

    public static Object B(Object descriptor) {
        return DrawContextUtil.register(descriptor);
    }

    public static RuntimeException d(Object value) {
        return DrawContextUtil.failure(value);
    }

    /** h = the outlined toString end: appends the last long field and the closing text (RolloutAssignment). */
    public static String h(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** k = DrawContextUtil.appendAndClose (TrackedPoints). */
    public static String k(StringBuilder builder, Object value, char end) {
        return DrawContextUtil.appendAndClose(builder, value, end);
    }
}
