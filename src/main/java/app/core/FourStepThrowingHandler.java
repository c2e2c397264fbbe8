/*
 * Supplies a shared handler whose handle never returns normally: it throws what
 * DrawContextUtil.failure builds from the trigger and ignores context. Loading the class registers
 * a chain built from the CacheKey class object and a new CacheEntry(1).
 */
package app.core;

import le.ThrowingHandler;
import t.DrawContextUtil;

/**
 * Throwing handler whose static initializer registers a five-level chain of {@link CacheKey} entries.
 */
public final class FourStepThrowingHandler implements ThrowingHandler {
    public static final FourStepThrowingHandler INSTANCE = new FourStepThrowingHandler();

    @Override
    public void handle(Object trigger, Object context) {
        throw DrawContextUtil.failure(trigger);
    }

    static {
        Class<CacheKey> key1 = CacheKey.class;
        Class<CacheKey> key2 = CacheKey.class;
        Class<CacheKey> key3 = CacheKey.class;
        Class<CacheKey> key4 = CacheKey.class;
        Class<CacheKey> key5 = CacheKey.class;
        // Every key is the same CacheKey class object. Each pair wraps the previous result, so the
        // chain is built from the inside out, with link numbers running 2 to 5. The outermost pair
        // is registered without a link.
        CacheEntry handler = new CacheEntry(1);
        Object step2 = DrawContextUtil.link(DrawContextUtil.pair(key1, handler), 2);
        Object step3 = DrawContextUtil.link(DrawContextUtil.pair(key2, step2), 3);
        Object step4 = DrawContextUtil.link(DrawContextUtil.pair(key3, step3), 4);
        Object fullChain = DrawContextUtil.link(DrawContextUtil.pair(key4, step4), 5);
        DrawContextUtil.register(DrawContextUtil.pair(key5, fullChain));
    }
}
