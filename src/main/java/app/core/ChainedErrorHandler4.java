/*
 * Singleton error handler. Loading the class assigns INSTANCE and then installs four nested
 * ErrorSource chains around CacheEntry(1), passing each inner chain through withLevel with 2, 3
 * and 4 from the inside out. handle throws its first argument via asThrowable and ignores the
 * second.
 */
package app.core;

import handlers.ErrorHandler;
import tools.DrawContextUtil;

public final class ChainedErrorHandler4 implements ErrorHandler
{
    public static final ChainedErrorHandler4 INSTANCE;

    static {
        INSTANCE = new ChainedErrorHandler4();
        DrawContextUtil.install(DrawContextUtil.chain(ErrorSource.class, DrawContextUtil.withLevel(DrawContextUtil.chain(ErrorSource.class, DrawContextUtil.withLevel(DrawContextUtil.chain(ErrorSource.class, DrawContextUtil.withLevel(DrawContextUtil.chain(ErrorSource.class, new CacheEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object o, Object o2) {
        throw DrawContextUtil.asThrowable(o);
    }
}
