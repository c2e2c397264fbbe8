package scrolling

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

/**
 * The scroll and drag holders SwitchLambda kinds 25 to 29 hand a drag delta to. No file builds
 * one; each has only what those kinds read.
 */
object DragDefaults {
    /** The default scrolling logic (kind 27 reads it and uses nothing of it). */
    @JvmField val defaultLogic: Any? = null
}

/** Takes one axis of a drag delta (kind 27). */
fun interface ScrollCallback {
    fun onDelta(delta: Float)
}

/** Dispatches a scroll amount (kind 25). */
fun interface ScrollScope {
    fun dispatchScroll(delta: Float)
}

/** A pending scroll request (kind 26 removes one from its source). */
class ScrollRequest

/** A drag's accumulated amount, handed on and cleared (the last kind). */
class ScrollDragHolder {
    @JvmField var pendingDelta: Float = 0f
}

/** Adjusts a scroll amount before it is dispatched (kind 25). */
fun interface ScrollLogic {
    fun adjustDelta(delta: Float): Float
}

/** A scrollable node: its orientation, direction and logic (kind 25). */
class ScrollStateNode(@JvmField val orientation: Orientation, @JvmField val reversed: Boolean, @JvmField val scrollLogic: ScrollLogic) {
    fun isReversed(): Boolean = reversed
}

/** Whether a scroll state can still move either way (kind 28). */
interface ScrollableState {
    fun canMoveForward(): Boolean
    fun canMoveBackward(): Boolean
}

/** Takes a drag offset with its source and the scroll action (kind 28). */
fun interface DeltaHandler {
    fun handle(offset: Offset, source: Int, action: Any?)
}

/** A drag's state (kind 28): the last source, the handler, the scroll state and the fallback scroll. */
abstract class DragHolderState {
    @JvmField var latestSource: Int = 0
    @JvmField var deltaHandler: DeltaHandler? = null
    abstract val scrollState: ScrollableState
    @JvmField var scrollAction: Any? = null
    @JvmField var scrollScope: Any? = null

    abstract fun performScroll(scope: Any?, offset: Offset, source: Int)
}

/** Holds a drag's [state] (kind 28). */
class DragHolder(@JvmField val state: DragHolderState)
