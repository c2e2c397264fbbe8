package collections;

import java.util.Arrays;

/**
 * Stands in for the scatter set Compose keeps its invalidated scopes in (androidx.collection's
 * MutableScatterSet layout): values the slots, metadata one tag byte per slot, eight to a long, a
 * tag below 128 marking a full slot.
 */
public class ObjectSet {
    public Object[] values = new Object[7];
    public long[] metadata = new long[] {-9187201950435737472L, -9187201950435737472L};

    public void clear() {
        Arrays.fill(this.values, null);
        Arrays.fill(this.metadata, -9187201950435737472L);
    }
}
