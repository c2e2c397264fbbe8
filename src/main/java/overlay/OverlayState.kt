package overlay

import app.timeline2.Clip2

/**
 * The clip an overlay view shows and the transform the user has applied to it since it was set:
 * [delta] is reset whenever a new clip is set.
 */
class OverlayState(@JvmField val clip: Clip2) {
    @JvmField
    val delta = OverlayDelta()

    /**
     * The overlay's events, where it has any (SessionWorker kind 22 collects them). The first
     * commit holds no source of them: none.
     */
    fun events(): kotlinx.coroutines.flow.Flow<Any?>? = null
}

/**
 * A pending drag, zoom and rotation: x and y as fractions of the frame, scale as a factor and
 * rotation in degrees. Unmodified while it is still the identity.
 */
class OverlayDelta {
    @JvmField var x: Float = 0f
    @JvmField var y: Float = 0f
    @JvmField var scale: Float = 1f
    @JvmField var rotation: Float = 0f

    fun isModified(): Boolean = x != 0f || y != 0f || scale != 1f || rotation != 0f
}
