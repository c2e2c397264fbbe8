/*
 * Supplies a shared ValueEncoder whose encode never returns normally, and on class initialization
 * registers with DrawContextUtil a chain of ReflectedType descriptors built around
 * ProtobufTagImpl(1).
 */
package app.support;

import encoding.ValueEncoder;
import tools.DrawContextUtil;

public final class ThrowingHandler7 implements ValueEncoder {
    public static final ThrowingHandler7 instance = new ThrowingHandler7();

    static {
        // Reads inside out: withType around the tag, then withIndex with 2 and 3 going outward,
        // each followed by another withType, giving three withType layers.
        DrawContextUtil.register(
            DrawContextUtil.withType(
                    ReflectedType.class,
                    DrawContextUtil.withIndex(
                            DrawContextUtil.withType(
                                    ReflectedType.class,
                                    DrawContextUtil.withIndex(
                                            DrawContextUtil.withType(
                                                    ReflectedType.class,
                                                    new ProtobufTagImpl(1)
                                            ), 2
                                    )
                            ), 3
                    )
            )
        );
    }

    @Override
    public final void encode(Object instance, Object key) {
        throw DrawContextUtil.notSupported(instance);
    }
}
