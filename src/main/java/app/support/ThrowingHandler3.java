/*
 * Supplies a shared ValueEncoder whose encode never returns normally, and on class initialization
 * registers with DrawContextUtil a chain of ReflectedType descriptors built around
 * ProtobufTagImpl(1).
 */
package app.support;

import encoding.ValueEncoder;
import tools.DrawContextUtil;

public final class ThrowingHandler3 implements ValueEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * below, which runs once on first use of the class.
     */
    public static final ThrowingHandler3 instance = new ThrowingHandler3();

    static {
        // Reads inside out: ProtobufTagImpl(1) is wrapped in withType, then in withIndex with 2, 3
        // and 4 going outward, each followed by another withType, giving four withType layers.
        DrawContextUtil.register(
            DrawContextUtil.withType(
                    ReflectedType.class,
                    DrawContextUtil.withIndex(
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
                            ), 4
                    )
            )
        );
    }

    @Override
    public final void encode(Object instance, Object key) {
        // Throws what DrawContextUtil.notSupported builds for the instance; key is unused.
        throw DrawContextUtil.notSupported(instance);
    }
}
