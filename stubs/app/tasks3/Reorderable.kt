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
    @JvmField val scope: CoroutineScope,
    @JvmField val onMove: Any?,
    @JvmField val scrollThreshold: Float,
    @JvmField val scrollThresholdPadding: Any?,
    @JvmField val scroller: h0_2,
    @JvmField val layoutDirection: Any?,
    @JvmField val axis: Any?,
)
