// Stand-in for Compose foundation's LazyGridScope under the decompiled name e0.h_2 that the grid
// content lambdas cast their scope to (the stand-in's LazyGridScope extends it); `n` is
// LazyGridScope.items(count, key, span, contentType, itemContent) with its defaults mask (span and
// content type left at the library's defaults).
package e0;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface h_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void n(h_2 scope, int count, Function1 key, ComposableLambda itemContent, int mask) {
        ((LazyGridScope) scope).items(count, key, (Function4) itemContent);
    }
}
