/*
 * Supplies a shared ValueEncoder whose encode never returns normally, and on class initialization
 * registers ProtobufTagImpl(1) inside a single withType(ReflectedType.class) with DrawContextUtil.
 */
package app.support;

import encoding.ValueEncoder;
import tools.DrawContextUtil;

public final class ThrowingHandler6 implements ValueEncoder {
    public static final ThrowingHandler6 instance = new ThrowingHandler6();

    static {
        DrawContextUtil.register(
            DrawContextUtil.withType(
                    ReflectedType.class,
                    new ProtobufTagImpl(1)
            )
        );
    }

    @Override
    public final void encode(Object instance, Object key) {
        throw DrawContextUtil.notSupported(instance);
    }
}
