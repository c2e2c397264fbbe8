// Stand-in for Jetpack Compose's lazy staggered grids (LazyVerticalStaggeredGrid,
// StaggeredGridCells, LazyStaggeredGridScope, LazyStaggeredGridState): as with the lazy lists,
// the grid's node composes every item in order; columns and scroll position are kept, not laid
// out.
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.unit.Dp

interface LazyStaggeredGridItemScope : g0.g_2

private object LazyStaggeredGridItemScopeInstance : LazyStaggeredGridItemScope

interface LazyStaggeredGridScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyStaggeredGridItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyStaggeredGridItemScope.(index: Int) -> Unit
    )
}

inline fun <T> LazyStaggeredGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyStaggeredGridItemScope.(item: T) -> Unit
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { index ->
    itemContent(items[index])
}

/** Collects the items the grid's content declares, then composes each. */
private class LazyStaggeredGridContent : LazyStaggeredGridScope {
    val entries = ArrayList<Pair<Any?, @Composable LazyStaggeredGridItemScope.() -> Unit>>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyStaggeredGridItemScope.() -> Unit) {
        entries.add(key to content)
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable LazyStaggeredGridItemScope.(index: Int) -> Unit
    ) {
        for (index in 0 until count) {
            entries.add(key?.invoke(index) to { itemContent(index) })
        }
    }
}

interface StaggeredGridCells {
    /**
     * calculateCrossAxisCellSizes(availableSize, spacing) under the name the decompiled slot lambdas
     * call (MixedActionHandler kinds 7, 8): the available size split into the cells' sizes, the
     * remainder going to the first cells. Adaptive counts its minimum size as pixels (no density here).
     */
    fun a(availableSize: Int, spacing: Int): IntArray {
        val count = when (this) {
            is Fixed -> count
            is Adaptive -> maxOf((availableSize + spacing) / (minSize.value.toInt() + spacing).coerceAtLeast(1), 1)
            else -> 1
        }
        val withoutSpacing = availableSize - spacing * (count - 1)
        val size = withoutSpacing / count
        val remainder = withoutSpacing % count
        return IntArray(count) { size + if (it < remainder) 1 else 0 }
    }

    class Fixed(val count: Int) : StaggeredGridCells

    class Adaptive(val minSize: Dp) : StaggeredGridCells
}

class LazyStaggeredGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemOffset: Int = 0) {
    val firstVisibleItemIndex: Int = initialFirstVisibleItemIndex
    val firstVisibleItemScrollOffset: Int = initialFirstVisibleItemOffset
}

@Composable
fun rememberLazyStaggeredGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyStaggeredGridState =
    remember { LazyStaggeredGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyVerticalStaggeredGrid(
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    state: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalItemSpacing: Dp = Dp(0f),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(Dp(0f)),
    userScrollEnabled: Boolean = true,
    content: LazyStaggeredGridScope.() -> Unit
) {
    val items = LazyStaggeredGridContent().apply(content).entries
    EmitLayoutNode("LazyVerticalStaggeredGrid", modifier, null) {
        items.forEachIndexed { index, (itemKey, itemContent) ->
            key(itemKey ?: index) { LazyStaggeredGridItemScopeInstance.itemContent() }
        }
    }
}
