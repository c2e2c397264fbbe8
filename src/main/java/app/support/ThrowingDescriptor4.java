/*
 * Descriptor whose a method always throws; its static block builds a ReflectedType chain tagged 1
 * and 2, discarding the result.
 */
package app.support;

public final class ThrowingDescriptor4 implements le.c_2 {
    public static final ThrowingDescriptor4 INSTANCE = new ThrowingDescriptor4();

    static {
        t.DrawContextUtil.build(t.DrawContextUtil.annotate(ReflectedType.class, t.DrawContextUtil.withTag(t.DrawContextUtil.annotate(ReflectedType.class, new ProtobufTagImpl(1)), 2)));
    }

    @Override
    public final void a(Object reader, Object target) {
        // Throws the exception built from reader.
        throw t.DrawContextUtil.unsupported(reader);
    }
}
