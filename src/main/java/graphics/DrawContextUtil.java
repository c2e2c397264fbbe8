package graphics;

/**
 * The steps of a generated encoder's static setup under the names the descriptor classes' (ThrowingTwoDepth, ThrowingEncoder1) callers use: each hands
 * on to t.DrawContextUtil (a field descriptor built from annotation types and tags, and the
 * exception of an encoder that accepts no value).
 */
public final class DrawContextUtil {

    public static Object annotate(Class<?> annotationType, Object value) {
        return t.DrawContextUtil.pair(annotationType, value);
    }

    public static Object attach(Class<?> annotationType, Object value) {
        return t.DrawContextUtil.pair(annotationType, value);
    }

    public static Object withTag(Object descriptor, int tag) {
        return t.DrawContextUtil.link(descriptor, tag);
    }

    public static Object build(Object descriptor) {
        return t.DrawContextUtil.register(descriptor);
    }

    public static RuntimeException unsupported(Object value) {
        return t.DrawContextUtil.failure(value);
    }
}
