package app.lazylist;

import app.scroll.b2_2;

/**
 * Immutable pair of a state object and an index.
 */
public final class IndexedStateHolder implements j1.p_2 {
    public final int index;
    public final b2_2 state;

    public IndexedStateHolder(b2_2 state, int index) {
        this.index = index;
        this.state = state;
    }
}
