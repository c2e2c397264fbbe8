/*
 * Builds and installs the same nesting as ChainedErrorHandler2 when the class loads: CacheEntry(1)
 * chained for ErrorSource, given level 2, then chained again. handle throws its first argument
 * through asThrowable.
 */
package app.core;

import handlers.ErrorHandler;
import tools.DrawContextUtil;

public final class ChainedErrorHandler2Alt implements ErrorHandler
{
    public static final ChainedErrorHandler2Alt INSTANCE;

    static {
        INSTANCE = new ChainedErrorHandler2Alt();
        DrawContextUtil.install(DrawContextUtil.chain(ErrorSource.class, DrawContextUtil.withLevel(DrawContextUtil.chain(ErrorSource.class, new CacheEntry(1)), 2)));
    }

    @Override
    public final void handle(Object o, Object o2) {
        throw DrawContextUtil.asThrowable(o);
    }
}
