package support;

import java.util.Map;
import java.util.NavigableMap;

/**
 * Lookups on a map sorted by key that give the value (or the first key) instead of an entry, and
 * null where nothing is found.
 */
public final class NavigableMaps {

    public static <K, V> V valueAt(Map<K, V> map, K key) {
        return map.get(key);
    }

    public static <K, V> K firstKeyOrNull(NavigableMap<K, V> map) {
        if (map.isEmpty()) {
            return null;
        }
        return map.firstKey();
    }

    public static <K, V> V floorValue(NavigableMap<K, V> map, K key) {
        Map.Entry<K, V> entry = map.floorEntry(key);
        return entry != null ? entry.getValue() : null;
    }

    public static <K, V> V ceilingValue(NavigableMap<K, V> map, K key) {
        Map.Entry<K, V> entry = map.ceilingEntry(key);
        return entry != null ? entry.getValue() : null;
    }

    public static <K, V> V floor(NavigableMap<K, V> map, K key) {
        return floorValue(map, key);
    }

    public static <K, V> V ceiling(NavigableMap<K, V> map, K key) {
        return ceilingValue(map, key);
    }
}
