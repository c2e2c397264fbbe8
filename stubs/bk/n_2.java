// Stand-in for the obfuscated name bk.n_2, a class the shrinker merged from
// kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt); each member hands on to the
// real one.
package bk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Iterable and list operations of the Kotlin standard library, under the names the callers use.
 */
public final class n_2 {

    private n_2() {
    }

    /** List.first() */
    public static Object D(List list) {
        return CollectionsKt.first(list);
    }

    /** List.firstOrNull() */
    public static Object F(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** List.getOrNull(index), receiver last */
    public static Object G(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** List.last() */
    public static Object K(List list) {
        return CollectionsKt.last(list);
    }

    /** List.lastOrNull() */
    public static Object L(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** Iterable<Double>.max() */
    public static double M(Iterable iterable) {
        return CollectionsKt.maxOrThrow((Iterable<Double>) iterable);
    }

    /** Iterable<Double>.min() */
    public static double N(Iterable iterable) {
        return CollectionsKt.minOrThrow((Iterable<Double>) iterable);
    }

    /** List.single() */
    public static Object S(List list) {
        return CollectionsKt.single(list);
    }

    /** Iterable.sortedWith(comparator) */
    public static List U(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Iterable<Double>.average() */
    public static double w(Iterable iterable) {
        return CollectionsKt.averageOfDouble((Iterable<Double>) iterable);
    }

    /** Iterable.toList() */
    public static List a0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Collection.toMutableList(), which is an ArrayList */
    public static ArrayList b0(Collection collection) {
        return new ArrayList(collection);
    }

    /** Iterable.toMutableSet() */
    public static Set d0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** Iterable.toSet() */
    public static Set e0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
