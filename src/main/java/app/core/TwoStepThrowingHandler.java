/*
 * Supplies a shared handler that throws DrawContextUtil.failure(trigger) on every call and ignores
 * context. Loading the class registers nested CacheKey pairs around a new CacheEntry(1).
 */
package app.core;

import le.ThrowingHandler;
import t.DrawContextUtil;

/**
 * Throwing handler whose static initializer registers a three-level chain of {@link CacheKey} entries.
 */
public final class TwoStepThrowingHandler implements ThrowingHandler {
    public static final TwoStepThrowingHandler INSTANCE = new TwoStepThrowingHandler();

    @Override
    public void handle(Object trigger, Object context) {
        throw DrawContextUtil.failure(trigger);
    }

    static {
        Class<CacheKey> key1 = CacheKey.class;
        Class<CacheKey> key2 = CacheKey.class;
        Class<CacheKey> key3 = CacheKey.class;
        // Every key is the same CacheKey class object. Each pair wraps the previous linked result,
        // at 2 and then 3, and the outermost pair is registered unlinked.
        CacheEntry handler = new CacheEntry(1);
        Object step2 = DrawContextUtil.link(DrawContextUtil.pair(key1, handler), 2);
        Object step3 = DrawContextUtil.link(DrawContextUtil.pair(key2, step2), 3);
        DrawContextUtil.register(DrawContextUtil.pair(key3, step3));
    }
}
