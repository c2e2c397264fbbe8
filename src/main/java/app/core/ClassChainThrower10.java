/*
 * A singleton Thrower whose accept throws on every call and ignores its target. Class
 * initialization registers a chain of ChainLink links.
 */
package app.core;

import encoding.Thrower;
import helpers.DrawContextUtil;

public final class ClassChainThrower10 implements Thrower {
    public static final ClassChainThrower10 INSTANCE = new ClassChainThrower10();

    static {
        // Five nested links wrap new CacheEntry(1), with tags 2 through 5 applied from the
        // innermost outward. Registered once per class load.
        DrawContextUtil.register(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, new CacheEntry(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw DrawContextUtil.failure(value);
    }
}
