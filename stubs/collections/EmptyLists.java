// Stands in for Kotlin's emptyList() (the EmptyList object) under the name ProcessTextLambda
// reads.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {

    public static final List EMPTY = CollectionsKt.emptyList();
}
