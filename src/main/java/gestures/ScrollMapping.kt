package gestures

import bridge.EventBridge

/** Maps timeline positions to scroll offsets. */
object ScrollMapping {
    /** The scroll offset at which [positionMs] shows. */
    @JvmStatic
    fun scrollFor(bridge: EventBridge, positionMs: Long): Float = positionMs * bridge.pxPerMs
}
