/*
 * Singleton error handler whose class load installs a two-level ErrorSource chain: the chain
 * around CacheEntry(1) goes through withLevel with 2 and is chained again. handle throws its first
 * argument via asThrowable and ignores the second.
 */
package app.core;

import handlers.ErrorHandler;
import tools.DrawContextUtil;

public final class ChainedErrorHandler2 implements ErrorHandler
{
    public static final ChainedErrorHandler2 INSTANCE;

    static {
        INSTANCE = new ChainedErrorHandler2();
        DrawContextUtil.install(DrawContextUtil.chain(ErrorSource.class, DrawContextUtil.withLevel(DrawContextUtil.chain(ErrorSource.class, new CacheEntry(1)), 2)));
    }

    @Override
    public final void handle(Object o, Object o2) {
        throw DrawContextUtil.asThrowable(o);
    }
}
