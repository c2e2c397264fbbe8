/*
 * Supplies a shared handler that throws DrawContextUtil.failure(trigger) on every call and ignores
 * context. Loading the class registers a single pair of CacheKey and a new CacheEntry(1), with no
 * link step.
 */
package app.core;

import le.ThrowingHandler;
import t.DrawContextUtil;

/**
 * Throwing handler whose static initializer registers a single {@link CacheKey} entry.
 */
public final class ThrowingHandlerUnwrapped implements ThrowingHandler {
    public static final ThrowingHandlerUnwrapped INSTANCE = new ThrowingHandlerUnwrapped();

    @Override
    public void handle(Object trigger, Object context) {
        throw DrawContextUtil.failure(trigger);
    }

    static {
        Class<CacheKey> type = CacheKey.class;
        CacheEntry handler = new CacheEntry(1);
        Object handlerEntry = DrawContextUtil.pair(type, handler);
        DrawContextUtil.register(handlerEntry);
    }
}
