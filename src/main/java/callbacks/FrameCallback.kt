package callbacks

/** Frame callbacks by kind; kind 2 (the magnifier's frame wait) hands the frame time to its block. */
class FrameCallback(private val kind: Int, private val block: (Any?) -> Any?) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        block(frameTimeNanos)
    }
}
