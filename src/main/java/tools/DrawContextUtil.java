package tools;

/**
 * The steps of a generated encoder's static setup under the names ChainedErrorHandler1..4 and app.support.ThrowingHandler1..8 callers use: each hands
 * on to t.DrawContextUtil (a field descriptor built from annotation types and tags, and the
 * exception of an encoder that accepts no value).
 */
public final class DrawContextUtil {

    public static Object chain(Class<?> annotationType, Object value) {
        return t.DrawContextUtil.pair(annotationType, value);
    }

    public static Object withLevel(Object descriptor, int tag) {
        return t.DrawContextUtil.link(descriptor, tag);
    }

    public static Object install(Object descriptor) {
        return t.DrawContextUtil.register(descriptor);
    }

    public static RuntimeException asThrowable(Object value) {
        return t.DrawContextUtil.failure(value);
    }

    public static Object withType(Class<?> annotationType, Object value) {
        return t.DrawContextUtil.pair(annotationType, value);
    }

    public static Object withIndex(Object descriptor, int tag) {
        return t.DrawContextUtil.link(descriptor, tag);
    }

    public static Object register(Object descriptor) {
        return t.DrawContextUtil.register(descriptor);
    }

    public static RuntimeException notSupported(Object value) {
        return t.DrawContextUtil.failure(value);
    }
}
