package animation

import bridge.EventBridge

/** Each animated value becomes the timeline's scroll position. */
class ScrollAnimationBlock(@JvmField val bridge: EventBridge) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        bridge.scroll.h(value)
    }
}
