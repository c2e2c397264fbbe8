/*
 * Singleton consumer whose accept always throws; class initialization installs a chain in which
 * the ExceptionKey binding for CacheEntry(1) passes through wrapHandler with 2 and is bound to
 * ExceptionKey again.
 */
package app.core;

import consumers.ThrowingBiConsumer;
import handlers.DrawContextUtil;

public final class ThrowingHandlerChain2 implements ThrowingBiConsumer {
    public static final ThrowingHandlerChain2 INSTANCE;

    static {
        INSTANCE = new ThrowingHandlerChain2();
        // Nested bindings for tags 1 and 2.
        DrawContextUtil.setChain(DrawContextUtil.bindHandler(ExceptionKey.class, DrawContextUtil.wrapHandler(DrawContextUtil.bindHandler(ExceptionKey.class, new CacheEntry(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // The target argument is ignored.
        throw DrawContextUtil.newThrowable(value);
    }
}
