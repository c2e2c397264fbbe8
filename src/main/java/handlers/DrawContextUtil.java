package handlers;

/**
 * The steps of a generated encoder's static setup under the names ThrowingHandlerChain1..5 callers use: each hands
 * on to t.DrawContextUtil (a field descriptor built from annotation types and tags, and the
 * exception of an encoder that accepts no value).
 */
public final class DrawContextUtil {

    public static Object bindHandler(Class<?> annotationType, Object value) {
        return t.DrawContextUtil.pair(annotationType, value);
    }

    public static Object wrapHandler(Object descriptor, int tag) {
        return t.DrawContextUtil.link(descriptor, tag);
    }

    public static Object setChain(Object descriptor) {
        return t.DrawContextUtil.register(descriptor);
    }

    public static RuntimeException newThrowable(Object value) {
        return t.DrawContextUtil.failure(value);
    }
}
