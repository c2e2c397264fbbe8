/*
 * Supplies a shared ValueEncoder whose encode never returns normally, and on class initialization
 * registers with DrawContextUtil a chain of ReflectedType descriptors built around
 * ProtobufTagImpl(1).
 */
package app.support;

import encoding.ValueEncoder;
import tools.DrawContextUtil;

public final class ThrowingHandler1 implements ValueEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * below; the first use of the class runs that registration once.
     */
    public static final ThrowingHandler1 instance = new ThrowingHandler1();

    static {
        // Reads inside out: ProtobufTagImpl(1) is wrapped in withType, then in withIndex with 2 up
        // to 5 going outward, each followed by another withType, giving five withType layers in
        // all.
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
                            ), 5
                    )
            )
        );
    }

    @Override
    public final void encode(Object instance, Object key) {
        // Encodes nothing: it throws what DrawContextUtil.notSupported builds for the instance,
        // and key is unused.
        throw DrawContextUtil.notSupported(instance);
    }
}
