// Stand-in for the obfuscated name bk.c0_2, a class the shrinker merged from
// kotlin.collections.MapsKt; each member hands on to the real one.
package bk;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map operations of the Kotlin standard library, under the names the callers use.
 */
public final class c0_2 {

    private c0_2() {
    }

    /** Map.getValue(key), receiver last */
    public static Object d(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** Map.plus(pair) */
    public static Map g(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    /** Map.toList() */
    public static List k(Map map) {
        return MapsKt.toList(map);
    }

    /** Map.toMutableMap() */
    public static Map l(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
