package draw;

/**
 * The steps of a generated encoder's static setup under the names ThrowingRegistry0..9, RangeChecks and BufferChunker callers use: each hands
 * on to t.DrawContextUtil (a field descriptor built from annotation types and tags, and the
 * exception of an encoder that accepts no value).
 */
public final class DrawContextUtil {

    public static Object ofType(Class<?> annotationType, Object value) {
        return t.DrawContextUtil.pair(annotationType, value);
    }

    public static Object atDepth(Object descriptor, int tag) {
        return t.DrawContextUtil.link(descriptor, tag);
    }

    public static Object register(Object descriptor) {
        return t.DrawContextUtil.register(descriptor);
    }

    public static RuntimeException toException(Object value) {
        return t.DrawContextUtil.failure(value);
    }

    /** The outlined message prefix + first + middle + second + suffix. */
    public static String formatPair(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** The outlined message prefix + value + suffix. */
    public static String formatSingle(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
