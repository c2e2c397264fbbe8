// Stand-in for the obfuscated name bk.o_2, a class the shrinker merged from
// kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt, __IterablesKt); each member
// hands on to the real one.
package bk;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List builders and index helpers of the Kotlin standard library, under the names the callers use.
 */
public final class o_2 {

    private o_2() {
    }

    /** mutableListOf(vararg elements) */
    public static List a(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** collectionSizeOrDefault(default) */
    public static int e(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** List.lastIndex */
    public static int g(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(element) */
    public static List h(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List i(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf(vararg elements) */
    public static ArrayList j(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** the range check of binarySearch(fromIndex = 0, toIndex) on a list of the given size */
    public static void l(int size, int toIndex) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** throwIndexOverflow() */
    public static void o() {
        CollectionsKt.throwIndexOverflow();
    }
}
