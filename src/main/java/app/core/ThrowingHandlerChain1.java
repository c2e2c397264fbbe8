/*
 * Singleton consumer whose accept never returns normally; class initialization also installs a
 * chain binding ExceptionKey to CacheEntry(1).
 */
package app.core;

import consumers.ThrowingBiConsumer;
import handlers.DrawContextUtil;

public final class ThrowingHandlerChain1 implements ThrowingBiConsumer {
    public static final ThrowingHandlerChain1 INSTANCE;

    static {
        INSTANCE = new ThrowingHandlerChain1();
        DrawContextUtil.setChain(DrawContextUtil.bindHandler(ExceptionKey.class, new CacheEntry(1)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // The target argument is ignored.
        throw DrawContextUtil.newThrowable(value);
    }
}
