package flowutil

import app.timeline2.Clip
import app.timeline2.TimelineState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow derived from [source], chosen by [kind]; kind 6 passes on the timeline states that hold
 * [clip] (matched by id), so its first value is the timeline once the clip has been added.
 */
class DerivedFlow(private val kind: Int, private val source: Flow<*>, private val clip: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            if ((value as TimelineState?)?.findById((clip as Clip).id) != null) {
                collector.emit(value)
            }
        }
    }
}
