// Stand-in for Compose UI's drawWithCache under the decompiled name androidx.compose.ui.draw.a_2.b
// (modifier, cache block): hands on to the stand-in's drawWithCache.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> Any?): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }
}
