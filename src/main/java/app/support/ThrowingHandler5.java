/*
 * Supplies a shared ValueEncoder whose encode never returns normally, and on class initialization
 * registers with DrawContextUtil the deepest descriptor chain of these handlers, built around
 * ProtobufTagImpl(1).
 */
package app.support;

import encoding.ValueEncoder;
import tools.DrawContextUtil;

/**
 * Implements ValueEncoder only to refuse encoding; it has no instance fields, so one shared
 * instance suffices.
 */
public final class ThrowingHandler5 implements ValueEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * below, which runs once on first use of the class.
     */
    public static final ThrowingHandler5 instance = new ThrowingHandler5();

    static {
        // Built inside out in eleven withType layers: ProtobufTagImpl(1) is wrapped in
        // withType(ReflectedType.class), that result in withIndex with 2, then in withType again,
        // and so on, each withIndex taking the next number from 2 up to 11, with withType as the
        // outermost call. The numbers therefore grow outward: the withIndex nearest the tag holds
        // 2 and the one just inside the outer withType holds 11. Every withType names
        // ReflectedType.class, and the finished chain goes to DrawContextUtil.register once.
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
                                                                                                            ), 6
                                                                                                    )
                                                                                            ), 7
                                                                                    )
                                                                            ), 8
                                                                    )
                                                            ), 9
                                                    )
                                            ), 10
                                    )
                            ), 11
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
