// Stand-in for Compose foundation's LazyVerticalGrid under the decompiled name app.core.c8_2.a
// (changed, arrangement, arrangement, content padding, columns, state, modifier, content, fling
// behaviour, overscroll, composer, reverse layout): a plain function (the decompiled callers pass
// the composer) that hands on to the stand-in's LazyVerticalGrid; spacing and padding are kept by
// nothing, as the stand-in lays nothing out.
@file:Suppress("UNCHECKED_CAST")
package app.core

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c8_2 {
    @JvmStatic
    fun a(
        changed: Int, verticalArrangement: Any?, horizontalArrangement: Any?, contentPadding: Any?, columns: GridCells, state: Any?,
        modifier: Modifier?, content: Function1<Any?, Any?>, flingBehavior: Any?, overscrollEffect: Any?, composer: Composer, reverseLayout: Boolean,
    ) {
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(columns, modifier ?: Modifier) { content(this as LazyGridScope) }
        }
        (grid as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
