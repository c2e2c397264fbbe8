package app.support;

import java.util.Map;
import java.util.TreeMap;

/**
 * Value lookups on a TreeMap: findAt is the value at the greatest key not above the given one (the
 * window that holds a position), findCeiling and findHigher the value at the least key at or
 * above, or strictly above, it; valueAt the value at exactly that key. Each gives null where no
 * key fits.
 */
public final class TreeMapLookup {

    public static <K, V> V findAt(TreeMap<K, V> map, K key) {
        Map.Entry<K, V> entry = map.floorEntry(key);
        return entry != null ? entry.getValue() : null;
    }

    public static <K, V> V findCeiling(TreeMap<K, V> map, K key) {
        Map.Entry<K, V> entry = map.ceilingEntry(key);
        return entry != null ? entry.getValue() : null;
    }

    public static <K, V> V findHigher(TreeMap<K, V> map, K key) {
        Map.Entry<K, V> entry = map.higherEntry(key);
        return entry != null ? entry.getValue() : null;
    }

    public static <K, V> V valueAt(TreeMap<K, V> map, K key) {
        return map.get(key);
    }
}
