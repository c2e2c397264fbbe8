/*
 * Singleton error handler: loading the class creates INSTANCE, then installs one DrawContextUtil
 * chain for ErrorSource around CacheEntry(1). handle always throws its first argument, converted
 * by asThrowable.
 */
package app.core;

import handlers.ErrorHandler;
import tools.DrawContextUtil;

public final class ChainedErrorHandler1 implements ErrorHandler
{
    public static final ChainedErrorHandler1 INSTANCE;

    static {
        INSTANCE = new ChainedErrorHandler1();
        DrawContextUtil.install(DrawContextUtil.chain(ErrorSource.class, new CacheEntry(1)));
    }

    @Override
    public final void handle(Object o, Object o2) {
        throw DrawContextUtil.asThrowable(o);
    }
}
