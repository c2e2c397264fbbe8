// Stand-in for kotlin.collections' mapOf(vararg pairs) under the name FormatUtils calls.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFactory {
    public static Map ofPairs(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
