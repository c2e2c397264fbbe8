// Stands in for Kotlin's Pair.toList() (TuplesKt.toList) under the name DelegatingAction reads.
package collections;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ListUtils {

    public static List unwrap(Pair pair) {
        return TuplesKt.toList(pair);
    }
}
