// Stand-in for the obfuscated name bk.j0_2, a class the shrinker merged from
// kotlin.collections.SetsKt; each member hands on to the real one.
package bk;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Set builders and operators of the Kotlin standard library, under the names the callers use.
 */
public final class j0_2 {

    private j0_2() {
    }

    /** setOf(vararg elements) */
    public static Set a(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** Set.plus(element) */
    public static Set b(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** Set.plus(elements) */
    public static Set d(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** Set.minus(element) */
    public static Set e(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
