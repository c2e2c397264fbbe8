package app.core;

import java.util.AbstractList;

/**
 * Read-only list base of ImmutableEntryList (through ImmutableCollectionBase): copyToArray writes
 * the elements into the front of the given array and returns their count.
 */
public abstract class ImmutableListBase extends AbstractList<Object> {

    public int copyToArray(Object[] destination) {
        int count = this.size();
        for (int i = 0; i < count; i++) {
            destination[i] = this.get(i);
        }
        return count;
    }
}
