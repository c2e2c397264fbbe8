// Stand-in for the obfuscated name bk.d0_2, a class the shrinker merged from
// kotlin.collections.MapsKt (MapsKt__MapsJVMKt); each member hands on to the real one.
package bk;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map sizing and the one-pair map of the Kotlin standard library, under the names the callers use.
 */
public final class d0_2 {

    private d0_2() {
    }

    /** mapCapacity(expectedSize) */
    public static int a(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static Map b(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
