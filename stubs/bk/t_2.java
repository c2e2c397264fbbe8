// Stand-in for the obfuscated name bk.t_2, a class the shrinker merged from
// kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt); each member hands on to the
// real one.
package bk;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Copies an iterable into a collection, under the name the callers use.
 */
public final class t_2 {

    private t_2() {
    }

    /** Iterable.toCollection(destination) */
    public static Collection r(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }
}
