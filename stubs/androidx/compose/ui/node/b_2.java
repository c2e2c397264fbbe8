// Stand-in for the outlined string steps that the decompiled data classes' toString calls under
// the obfuscated name androidx.compose.ui.node.b_2 (string building, not Compose): k appends the
// last long value and the closing character, o starts a builder with two strings.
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
}
