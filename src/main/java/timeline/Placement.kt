package timeline

import app.timeline2.Keyframe

/** Where a new overlay is placed: [DEFAULT] is the frame's centre. */
object Placement {
    @JvmField
    val DEFAULT = Keyframe(0.5f, 0.5f)
}
