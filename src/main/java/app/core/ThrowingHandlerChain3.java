/*
 * Singleton consumer whose accept always throws what DrawContextUtil.newThrowable builds from
 * value; class initialization installs a chain of three ExceptionKey bindings, wrapped with 2 and
 * then 3 around an innermost CacheEntry(1).
 */
package app.core;

import consumers.ThrowingBiConsumer;
import handlers.DrawContextUtil;

public final class ThrowingHandlerChain3 implements ThrowingBiConsumer {
    public static final ThrowingHandlerChain3 INSTANCE;

    static {
        INSTANCE = new ThrowingHandlerChain3();
        // Nested bindings for tags 1 to 3.
        DrawContextUtil.setChain(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, new CacheEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // The target argument is ignored.
        throw DrawContextUtil.newThrowable(value);
    }
}
