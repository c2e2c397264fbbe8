// Stand-in for the outlined string steps that the decompiled data classes' toString calls under
// the obfuscated name androidx.compose.ui.node.b_2 (string building, not Compose): k and j append
// the last long or int value and the closing character, e the last int value and a closing
// string, o starts a builder with two strings.
package androidx.compose.ui.node;

public final class b_2 {
    public static String k(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder o(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    public static String j(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String e(int value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** firstLabel + first + secondLabel + second (a range check's message). */
    public static String d(int first, int second, String firstLabel, String secondLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        return builder.toString();
    }

    public static String n(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder q(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * The modifier chain as it is: the Kotlin callers (TextStyleEditorKt, LanguageComponents) wrap a
     * finished chain in it before handing it to a layout.
     */
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier) {
        return modifier;
    }

    /**
     * t = the outlined cast of an item whose class R8 removed (RecyclerView's pending moves and
     * changes, TaskRunnable kind 8): it always fails.
     */
    public static void t(Object item) {
        item.getClass();
        throw new ClassCastException();
    }
}
