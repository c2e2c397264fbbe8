/*
 * Singleton consumer whose accept never returns normally; class initialization installs a chain
 * binding ExceptionKey to CacheEntry(1).
 */
package app.core;

import consumers.ThrowingBiConsumer;
import handlers.DrawContextUtil;

public final class ThrowingHandlerChain1Copy implements ThrowingBiConsumer {
    public static final ThrowingHandlerChain1Copy INSTANCE;

    static {
        INSTANCE = new ThrowingHandlerChain1Copy();
        DrawContextUtil.setChain(DrawContextUtil.bindHandler(ExceptionKey.class, new CacheEntry(1)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // Only value reaches newThrowable; target is ignored.
        throw DrawContextUtil.newThrowable(value);
    }
}
