// Stand-ins for the reorderable lazy list library's state classes (sh.calvin.reorderable), under
// the decompiled names in package app.tasks3 that EditorSheetContent's effects section builds:
// h0_2 the Scroller (list state, scope, pixels a second), a0_2 the ReorderableLazyCollectionState
// (state adapter, scope, onMove, scroll threshold in px, threshold padding, scroller, layout
// direction, main axis). They keep what they are given; no drag arrives in the stand-in.
package app.tasks3

import kotlinx.coroutines.CoroutineScope

class h0_2(
    @JvmField val state: Any?,
    @JvmField val scope: CoroutineScope,
    @JvmField val pixelsPerSecond: Function0<Any?>,
)

class a0_2(
    @JvmField val state: Any?,
    scope: CoroutineScope,
    @JvmField val onMove: Any?,
    @JvmField val scrollThreshold: Float,
    @JvmField val scrollThresholdPadding: Any?,
    @JvmField val scroller: h0_2,
    @JvmField val layoutDirection: Any?,
    @JvmField val axis: Any?,
) : ReorderState() {
    init {
        this.scope = scope
        taskScope = scroller
    }

    /**
     * A drag of [key] (at [from] of [count]) ended [distance] px along the list, items [pitch] px
     * apart: the item it was dropped on (its nearest slot) is handed with it to onMove, unless it
     * stayed in its own.
     */
    @Suppress("UNCHECKED_CAST")
    fun drop(key: Any, from: Int, count: Int, distance: Float, pitch: Float) {
        activeKey.value = null
        settledKey.value = key
        val to = (from + Math.round(distance / pitch)).coerceIn(0, count - 1)
        if (to == from) return
        val move = (onMove as androidx.compose.runtime.State<*>).value as Function4<Any?, Any?, Any?, Any?, Any?>
        move(scope, Item(from, key), Item(to, key), null)
    }

    private class Item(override val index: Int, override val key: Any) : androidx.compose.foundation.lazy.LazyListItemInfo
}

// The library's ReorderableLazyListState and ReorderableCollectionItemScopeImpl as SuspendTask
// kind 0 reads them (a drag handle's drag start): the state records which item a drag started on
// and where its handle was; the scope knows its item's key and position.
open class ReorderState {
    var draggingItemKey: Any?
        get() = activeKey.value
        private set(value) { activeKey.value = value }
    var draggingHandleOffset: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(0f, 0f)
        private set

    suspend fun onDragStart(key: Any, handleOffset: androidx.compose.ui.geometry.Offset) {
        draggingItemKey = key
        draggingHandleOffset = handleOffset
    }

    // What the drag stop (DispatchLambda kinds 12, 13) reads and resets, under its names: the
    // dragged item's key (activeKey) and the one last dropped (settledKey), the dragged delta
    // (an Offset), the dragged item's initial offset (an IntOffset), the old and predicted
    // dragging indexes (pendingTarget, pendingExtra), the scope and Scroller of the list.
    @JvmField val activeKey: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val settledKey: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val dragOffset: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.geometry.Offset(0f, 0f))
    @JvmField val lastPosition: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(x2.k_2.Zero)
    @JvmField val pendingTarget: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField val pendingExtra: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    lateinit var scope: CoroutineScope
    lateinit var taskScope: h0_2

    /** draggingItemLayoutInfo: the dragged item in the list's layout (none: no list lays out here). */
    fun currentEntry(): timeline.TimelineEntry? = null

    /** draggingItemOffset as a packed Offset (no list lays out here: zero). */
    fun currentOffset(): Long = 0L
}

class DragHandleScope(
    @JvmField val dragState: ReorderState,
    @JvmField val key: Any,
    @JvmField val itemPosition: () -> androidx.compose.ui.geometry.Offset,
)
