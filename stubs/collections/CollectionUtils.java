// Stand-in for the Kotlin stdlib's buildList finishing step (CollectionsKt.build over a
// kotlin.collections.builders.ListBuilder) under the invented name collections.CollectionUtils.
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List build(List builder) {
        return kotlin.collections.CollectionsKt.build(builder);
    }
}
