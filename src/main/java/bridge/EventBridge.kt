package bridge

import androidx.compose.runtime.SnapshotMutableFloatStateImpl

/**
 * The timeline's scroll as the seek collector (n0_2 kind 9) moves it: [scroll] is the scroll
 * position in pixels, [pxPerMs] how many pixels one millisecond of the timeline takes.
 */
class EventBridge(
    @JvmField val scroll: SnapshotMutableFloatStateImpl,
    @JvmField var pxPerMs: Float,
) {
    /** Where the seeks come from: SessionWorker kind 8 collects host.events.flow into n0_2 kind 9. */
    val host: EventBridge get() = this

    @JvmField val events = SeekEvents()

    /** The seek requests ([player.SeekRequest]) the timeline is asked to follow. */
    class SeekEvents {
        @JvmField val flow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    }
}
