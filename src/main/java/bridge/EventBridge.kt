package bridge

import androidx.compose.runtime.SnapshotMutableFloatStateImpl

/**
 * The timeline's scroll as the seek collector (n0_2 kind 9) moves it: [scroll] is the scroll
 * position in pixels, [pxPerMs] how many pixels one millisecond of the timeline takes.
 */
class EventBridge(
    @JvmField val scroll: SnapshotMutableFloatStateImpl,
    @JvmField var pxPerMs: Float,
)
