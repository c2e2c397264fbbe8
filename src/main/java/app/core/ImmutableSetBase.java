package app.core;

import java.util.AbstractSet;

/**
 * Read-only set base of ImmutableMapEntrySet; cachedList holds the set's elements as a list once
 * made.
 */
public abstract class ImmutableSetBase extends AbstractSet<Object> {
    public transient ImmutableListBase cachedList;

    public int copyIntoArray(Object[] destination) {
        int count = 0;
        for (Object element : this) {
            destination[count++] = element;
        }
        return count;
    }
}
