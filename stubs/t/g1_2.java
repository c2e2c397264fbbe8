// Stand-in for the outlined String/boolean steps of Kotlin data classes' hashCode and toString
// under the decompiled name t.g1_2 (not library code): c = DrawContextUtil.combineString,
// l = finishString, m = appendBoolean (the project's t.DrawContextUtil).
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
}
