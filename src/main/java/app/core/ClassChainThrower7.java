/*
 * A singleton Thrower that throws on every accept, with the target unused. Class initialization
 * registers one ChainLink chain.
 */
package app.core;

import encoding.Thrower;
import helpers.DrawContextUtil;

public final class ClassChainThrower7 implements Thrower {
    public static final ClassChainThrower7 INSTANCE = new ClassChainThrower7();

    static {
        // Three links deep around new CacheEntry(1); the inner two get tags 2 and 3. Registered
        // once.
        DrawContextUtil.register(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, new CacheEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw DrawContextUtil.failure(value);
    }
}
