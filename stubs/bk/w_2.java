// Stand-in for the obfuscated name bk.w_2 under which the decompiled files read
// kotlin.collections.EmptyList.INSTANCE (what emptyList() returns).
package bk;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds the one empty list under the field name the callers use.
 */
public final class w_2 {

    /** kotlin.collections.EmptyList.INSTANCE */
    public static final List y = CollectionsKt.emptyList();

    private w_2() {
    }
}
