// Stand-in for Compose foundation's TextDragObserver: what the text selection's drag gestures
// report to. The decompiled callers name its members b (onStart) and e (onDrag) and pass the
// offsets as the packed longs of Offset.
package androidx.compose.foundation.text

interface TextDragObserver {
    /** onStart: the drag began at [startPoint]. */
    fun b(startPoint: Long)

    /** onDrag: the pointer moved by [delta]. */
    fun e(delta: Long)

    // The names other callers use.

    /** onDown: a pointer went down (the decompiled caller passes no position). */
    fun d() {}

    /** onUp: the pointer was released. */
    fun c() {}

    fun onDragStart(startPoint: androidx.compose.ui.geometry.Offset) = b(startPoint.packedValue)

    fun onDrag(delta: androidx.compose.ui.geometry.Offset) = e(delta.packedValue)

    /** onStop: the drag ended. */
    fun onDragEnd() {}

    fun onCancel() {}
}
