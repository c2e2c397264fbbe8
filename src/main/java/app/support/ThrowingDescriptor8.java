/*
 * Descriptor whose a method always throws; its static block builds one ReflectedType level tagged
 * 1.
 */
package app.support;

public final class ThrowingDescriptor8 implements le.c_2 {
    public static final ThrowingDescriptor8 INSTANCE = new ThrowingDescriptor8();

    static {
        t.DrawContextUtil.build(t.DrawContextUtil.annotate(ReflectedType.class, new ProtobufTagImpl(1)));
    }

    @Override
    public final void a(Object reader, Object target) {
        throw t.DrawContextUtil.unsupported(reader);
    }
}
