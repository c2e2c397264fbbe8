package helpers;

/**
 * The steps of a generated encoder's static setup under the names ClassChainThrower1..10 and ContentTypeParser callers use: each hands
 * on to t.DrawContextUtil (a field descriptor built from annotation types and tags, and the
 * exception of an encoder that accepts no value).
 */
public final class DrawContextUtil {

    public static Object link(Class<?> annotationType, Object value) {
        return t.DrawContextUtil.pair(annotationType, value);
    }

    public static Object tag(Object descriptor, int tag) {
        return t.DrawContextUtil.link(descriptor, tag);
    }

    public static Object register(Object descriptor) {
        return t.DrawContextUtil.register(descriptor);
    }

    public static RuntimeException failure(Object value) {
        return t.DrawContextUtil.failure(value);
    }

    /** Appends value and the closing character to builder and hands builder back. */
    public static StringBuilder appendWithSuffix(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder;
    }
}
