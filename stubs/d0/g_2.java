// Stand-in for Compose foundation's LazyListScope.items(count, key, contentType, itemContent) with
// its defaults mask, under the decompiled name d0.g_2.o (n: item(key, contentType, content)) (callers cast the scope to LazyListScope):
// hands on to the stand-in's LazyListScope with the library's default content type (none).
package d0;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class g_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(LazyListScope scope, int count, Function1 key, ComposableLambda itemContent, int mask) {
        Function1 contentType = index -> null;
        scope.items(count, key, contentType, (Function4) itemContent);
    }

    /** LazyListScope.item(key, contentType, content) with its defaults mask (bit 1 the content type). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(LazyListScope scope, Object key, ComposableLambda content, int mask) {
        scope.item(key, null, (Function3) content);
    }
}
