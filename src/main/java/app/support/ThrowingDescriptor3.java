/*
 * Descriptor whose a method always throws; its static block nests annotate and withTag calls to
 * build a ReflectedType chain tagged 1 to 4, discarding the result.
 */
package app.support;

public final class ThrowingDescriptor3 implements le.c_2 {
    public static final ThrowingDescriptor3 INSTANCE = new ThrowingDescriptor3();

    static {
        t.DrawContextUtil.build(t.DrawContextUtil.annotate(ReflectedType.class, t.DrawContextUtil.withTag(t.DrawContextUtil.annotate(ReflectedType.class, t.DrawContextUtil.withTag(t.DrawContextUtil.annotate(ReflectedType.class, t.DrawContextUtil.withTag(t.DrawContextUtil.annotate(ReflectedType.class, new ProtobufTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object reader, Object target) {
        // Throws the exception built from reader; target is unused.
        throw t.DrawContextUtil.unsupported(reader);
    }
}
