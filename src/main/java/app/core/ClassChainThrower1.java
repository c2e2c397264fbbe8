/*
 * A singleton Thrower whose accept always throws, whatever its arguments. Loading the class
 * registers a single chain of ChainLink links.
 */
package app.core;

import encoding.Thrower;
import helpers.DrawContextUtil;

public final class ClassChainThrower1 implements Thrower {
    public static final ClassChainThrower1 INSTANCE = new ClassChainThrower1();

    static {
        // Four nested links around new CacheEntry(1), tagged 2, 3 and 4 from the inside out. Runs
        // once, when the class is initialized.
        DrawContextUtil.register(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, new CacheEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw DrawContextUtil.failure(value);
    }
}
