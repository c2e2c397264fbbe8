/*
 * Singleton consumer whose accept always throws what DrawContextUtil.newThrowable builds from
 * value, ignoring target; class initialization installs a chain of six ExceptionKey bindings, each
 * outer level applying wrapHandler with the next of 2 through 6, and CacheEntry(1) at the
 * innermost binding.
 */
package app.core;

import consumers.ThrowingBiConsumer;
import handlers.DrawContextUtil;

public final class ThrowingHandlerChain5 implements ThrowingBiConsumer {
    public static final ThrowingHandlerChain5 INSTANCE;

    static {
        INSTANCE = new ThrowingHandlerChain5();
        // Nested bindings for tags 1 to 6.
        DrawContextUtil.setChain(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, new CacheEntry(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw DrawContextUtil.newThrowable(value);
    }
}
