// Stands in for the reorderable-list library's state and item scope (sh.calvin.reorderable:
// ReorderableLazyListState and ReorderableCollectionItemScopeImpl; the library is bound to
// Compose, so it joins the Compose stand-in), under the names the code uses: the state records
// which item a drag started on and where its handle was; the scope knows its item's key and
// position.
package app.tasks3

import androidx.compose.ui.geometry.Offset

class ReorderState {
    var draggingItemKey: Any? = null
        private set
    var draggingHandleOffset: Offset = Offset(0f, 0f)
        private set

    suspend fun onDragStart(key: Any, handleOffset: Offset) {
        draggingItemKey = key
        draggingHandleOffset = handleOffset
    }
}

class DragHandleScope(
    @JvmField val dragState: ReorderState,
    @JvmField val key: Any,
    @JvmField val itemPosition: () -> Offset
)
