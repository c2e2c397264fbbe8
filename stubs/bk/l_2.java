// Stand-in for the obfuscated name bk.l_2, a class the shrinker merged from
// kotlin.collections.ArraysKt; each member hands on to the real one.
package bk;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Array operations of the Kotlin standard library, under the names the callers use.
 */
public final class l_2 {

    private l_2() {
    }

    /** ByteArray.reversedArray() */
    public static byte[] H(byte[] array) {
        return ArraysKt.reversedArray(array);
    }

    /** Array.toCollection(destination) */
    public static Collection K(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }

    /** Array.toSet() */
    public static Set N(Object[] array) {
        return ArraysKt.toSet(array);
    }

    /** Array.first() */
    public static Object u(Object[] array) {
        return ArraysKt.first(array);
    }
}
