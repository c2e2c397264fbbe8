/*
 * Presents the entries of an ImmutableMapBase as a read-only set. The size is captured once from
 * the map at construction, and membership is checked against the map directly. Iteration and array
 * copies both go through one ImmutableEntryList, which is built on first use and then kept in
 * cachedList.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSetBase {
    public final transient int entryCount;
    public final transient ImmutableMapBase map;
    public final transient Object[] values;

    public ImmutableMapEntrySet(ImmutableMapBase map2, Object[] values2) {
        map = map2;
        values = values2;
        // size() reports this count, taken from the backing map.
        entryCount = map2.size();
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.cachedList = list;
        }
        return list.copyToArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry with a null value never matches. Otherwise its value must equal the value the
        // map returns for its key.
        return value != null && value.equals(map.get(key));
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return entryCount;
    }
}
