// Stand-in for the obfuscated name bk.x_2 under which the decompiled files read
// kotlin.collections.EmptyMap.INSTANCE (what emptyMap() returns).
package bk;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Holds the one empty map under the field name the callers use.
 */
public final class x_2 {

    /** kotlin.collections.EmptyMap.INSTANCE */
    public static final Map y = MapsKt.emptyMap();

    private x_2() {
    }
}
