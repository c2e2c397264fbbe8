package t;

/**
 * The outlined toString step for a last boolean field under the decompiled name t.g1_2; hands on
 * to DrawContextUtil.
 */
public final class g1_2 {

    /** Appends the last boolean value and the closing character. */
    public static String m(StringBuilder builder, boolean value, char end) {
        return DrawContextUtil.appendBoolean(builder, value, end);
    }
}
