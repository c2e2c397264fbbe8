// Stand-in for an outlined string step of the Kotlin stdlib's range checks (AbstractList's
// checkRangeIndexes message) under the decompiled name strings.Concat: starts a builder with
// first label, first value, second label, second value and a trailing label.
package strings;

public final class Concat {
    public static StringBuilder builder(int first, int second, String firstLabel, String secondLabel, String end) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(end);
        return builder;
    }
}
