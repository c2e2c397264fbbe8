// Stand-in for the obfuscated name bk.y_2 under which the decompiled files read
// kotlin.collections.EmptySet.INSTANCE (what emptySet() returns).
package bk;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Holds the one empty set under the field name the callers use.
 */
public final class y_2 {

    /** kotlin.collections.EmptySet.INSTANCE */
    public static final Set y = SetsKt.emptySet();

    private y_2() {
    }
}
