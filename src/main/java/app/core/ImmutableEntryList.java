/*
 * Exposes the key-value pairs of an ImmutableMapEntrySet as a read-only indexed list that reads
 * the set's values array, with size taken from its entryCount.
 */
package app.core;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableCollectionBase {
    public final ImmutableMapEntrySet map;

    public ImmutableEntryList(ImmutableMapEntrySet map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        ImmutableMapEntrySet entrySet = this.map;
        Preconditions.checkElementIndex(index, entrySet.entryCount);
        // Keys and values are stored alternately.
        Object[] values = entrySet.values;
        // Entry 2 reads key slot 4 and value slot 5; a null in either throws NullPointerException.
        Object key = values[index + index];
        key.getClass();
        Object value = values[index + index + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
