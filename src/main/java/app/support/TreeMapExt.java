package app.support;

import java.util.Map;
import java.util.TreeMap;

/**
 * Value lookups on a TreeMap keyed by position: the value of the floor or the higher entry, or
 * null when there is none.
 */
public final class TreeMapExt {
    public static Object floorValue(TreeMap map, long key) {
        Map.Entry entry = map.floorEntry(key);
        return entry != null ? entry.getValue() : null;
    }

    public static Object higherValue(TreeMap map, long key) {
        Map.Entry entry = map.higherEntry(key);
        return entry != null ? entry.getValue() : null;
    }
}
