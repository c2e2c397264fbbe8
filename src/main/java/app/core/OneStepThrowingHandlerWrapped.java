/*
 * Supplies a shared handler whose handle always ends by throwing the result of
 * DrawContextUtil.failure for the trigger, with context unused.
 */
package app.core;

import le.ThrowingHandler;
import t.DrawContextUtil;

/**
 * Throwing handler whose static initializer registers a two-level chain of {@link CacheKey} entries.
 */
public final class OneStepThrowingHandlerWrapped implements ThrowingHandler {
    public static final OneStepThrowingHandlerWrapped INSTANCE = new OneStepThrowingHandlerWrapped();

    @Override
    public void handle(Object trigger, Object context) {
        throw DrawContextUtil.failure(trigger);
    }

    static {
        Class<CacheKey> key1 = CacheKey.class;
        Class<CacheKey> key2 = CacheKey.class;
        CacheEntry handler = new CacheEntry(1);
        Object chain = DrawContextUtil.link(DrawContextUtil.pair(key1, handler), 2);
        DrawContextUtil.register(DrawContextUtil.pair(key2, chain));
    }
}
