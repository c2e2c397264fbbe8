/*
 * A singleton Thrower that throws on every accept call. It registers a two-link ChainLink chain
 * when first initialized.
 */
package app.core;

import encoding.Thrower;
import helpers.DrawContextUtil;

public final class ClassChainThrower5 implements Thrower {
    public static final ClassChainThrower5 INSTANCE = new ClassChainThrower5();

    static {
        // The inner link wraps new CacheEntry(1) and is tagged 2 before the outer link is added.
        DrawContextUtil.register(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, new CacheEntry(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw DrawContextUtil.failure(value);
    }
}
