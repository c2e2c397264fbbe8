package strings;

/**
 * Closing step of the generated toString methods: appends the last boolean field and the closing
 * character.
 */
public final class StringBuilders {

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char end) {
        return t.DrawContextUtil.appendBoolean(builder, value, end);
    }
}
