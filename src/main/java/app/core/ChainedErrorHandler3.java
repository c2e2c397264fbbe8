/*
 * Singleton error handler whose class load installs three nested ErrorSource chains around
 * CacheEntry(1), with withLevel applied at 2 and then 3 going outward. handle never returns
 * normally; it throws whatever asThrowable makes of its first argument.
 */
package app.core;

import handlers.ErrorHandler;
import tools.DrawContextUtil;

public final class ChainedErrorHandler3 implements ErrorHandler
{
    public static final ChainedErrorHandler3 INSTANCE;

    static {
        INSTANCE = new ChainedErrorHandler3();
        DrawContextUtil.install(DrawContextUtil.chain(ErrorSource.class, DrawContextUtil.withLevel(DrawContextUtil.chain(ErrorSource.class, DrawContextUtil.withLevel(DrawContextUtil.chain(ErrorSource.class, new CacheEntry(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object o, Object o2) {
        throw DrawContextUtil.asThrowable(o);
    }
}
