/*
 * Singleton consumer whose accept always throws what DrawContextUtil.newThrowable builds from
 * value; class initialization installs a chain of four ExceptionKey bindings, each outer level
 * applying wrapHandler with 2, 3 and then 4 around an innermost CacheEntry(1).
 */
package app.core;

import consumers.ThrowingBiConsumer;
import handlers.DrawContextUtil;

public final class ThrowingHandlerChain4 implements ThrowingBiConsumer {
    public static final ThrowingHandlerChain4 INSTANCE;

    static {
        INSTANCE = new ThrowingHandlerChain4();
        // Nested bindings for tags 1 to 4.
        DrawContextUtil.setChain(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, new CacheEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // The target argument is ignored.
        throw DrawContextUtil.newThrowable(value);
    }
}
