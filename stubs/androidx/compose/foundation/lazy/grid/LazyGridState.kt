// Stand-in for Compose foundation's LazyGridState: the first visible item and its offset, kept
// (nothing is laid out). The decompiled Java builds it as e0.y_2 (its default factory and its
// Saver's restore); those call sites name this class.
package androidx.compose.foundation.lazy.grid

class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set
}
