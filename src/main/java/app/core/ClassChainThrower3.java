/*
 * A singleton Thrower whose accept always throws the failure built from the value and ignores the
 * target. It registers the deepest ChainLink chain of this group when the class is initialized.
 */
package app.core;

import encoding.Thrower;
import helpers.DrawContextUtil;

public final class ClassChainThrower3 implements Thrower {
    public static final ClassChainThrower3 INSTANCE = new ClassChainThrower3();

    static {
        // Nine nested links around new CacheEntry(1), tagged 2 through 9 from the innermost
        // outward. The static block runs once, so the chain is registered once per class load.
        DrawContextUtil.register(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, DrawContextUtil.tag(DrawContextUtil.link(ChainLink.class, new CacheEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw DrawContextUtil.failure(value);
    }
}
