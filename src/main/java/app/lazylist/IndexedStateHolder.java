/*
 * Immutable j1.p_2 value that pairs a ScrollableState with an int index, both fixed at
 * construction.
 */
package app.lazylist;

import androidx.compose.foundation.gestures.ScrollableState;

public final class IndexedStateHolder implements j1.p_2 {
    public final int index;
    public final ScrollableState state;

    public IndexedStateHolder(ScrollableState state, int index) {
        this.index = index;
        this.state = state;
    }
}
