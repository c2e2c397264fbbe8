// Stand-in for Compose foundation's LazySaveableStateHolder under the name the decompiled l1_2
// (kind 11) gives it: the parent registry, the keys composed before, and the holder it wraps.
package items;

import java.util.Map;

import layout.ItemContext;
import layout.ItemSource;

public final class ItemHandler implements ItemSource, ItemContext {
    public final ItemSource wrappedRegistry;
    public final Map previouslyComposedKeys;
    public final ItemContext wrappedHolder;

    public ItemHandler(ItemSource wrappedRegistry, Map previouslyComposedKeys, ItemContext wrappedHolder) {
        this.wrappedRegistry = wrappedRegistry;
        this.previouslyComposedKeys = previouslyComposedKeys;
        this.wrappedHolder = wrappedHolder;
    }
}
