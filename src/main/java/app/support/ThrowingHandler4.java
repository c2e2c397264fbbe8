/*
 * Supplies a shared ValueEncoder whose encode never returns normally, and on class initialization
 * registers with DrawContextUtil ProtobufTagImpl(1) inside two ReflectedType descriptor layers.
 */
package app.support;

import encoding.ValueEncoder;
import tools.DrawContextUtil;

public final class ThrowingHandler4 implements ValueEncoder {
    public static final ThrowingHandler4 instance = new ThrowingHandler4();

    static {
        // Inside out: withType around the tag, then withIndex with 2, then the outer withType.
        DrawContextUtil.register(
            DrawContextUtil.withType(
                    ReflectedType.class,
                    DrawContextUtil.withIndex(
                            DrawContextUtil.withType(
                                    ReflectedType.class,
                                    new ProtobufTagImpl(1)
                            ), 2
                    )
            )
        );
    }

    @Override
    public final void encode(Object instance, Object key) {
        throw DrawContextUtil.notSupported(instance);
    }
}
