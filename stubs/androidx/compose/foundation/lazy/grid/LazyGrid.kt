// Stand-in for Jetpack Compose's lazy grids (LazyVerticalGrid, GridCells, LazyGridScope,
// LazyGridItemScope): as with the lazy lists, the grid's node composes every item in order; cells
// are kept, not laid out. The decompiled Java reaches it as app.core.c8_2.a (the grid), e0.a_2
// (GridCells.Fixed) and e0.h_2 (the scope, with its items under `n`).
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode

/** A grid item's scope; the grid's item content is also handed a LazyItemScope (the sticker items cast to it). */
interface LazyGridItemScope

private object LazyGridItemScopeInstance : LazyGridItemScope, LazyItemScope

interface GridCells {
    open class Fixed(val count: Int) : GridCells
}

interface LazyGridScope : e0.h_2 {
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit
    )
}

/** Collects the items the grid's content declares, then composes each. */
private class LazyGridContent : LazyGridScope {
    val entries = ArrayList<Pair<Any?, @Composable LazyGridItemScope.() -> Unit>>()

    override fun items(count: Int, key: ((index: Int) -> Any)?, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) {
            entries.add(key?.invoke(index) to { itemContent(index) })
        }
    }
}

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, content: LazyGridScope.() -> Unit) {
    val items = LazyGridContent().apply(content).entries
    EmitLayoutNode("LazyVerticalGrid", modifier, null) {
        items.forEachIndexed { index, (itemKey, itemContent) ->
            key(itemKey ?: index) { LazyGridItemScopeInstance.itemContent() }
        }
    }
}
