package app.files

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: Function1<Any?, Any?>
) : FlowCollector<Any?> {
    /** The constructor CollectWrapper calls, with its mode (each mode maps the same way). */
    constructor(downstream: FlowCollector<Any?>, transform: Function1<Any?, Any?>, mode: Int) : this(downstream, transform)

    /**
     * Exactly one downstream emit per input, and exceptions from transform propagate to the
     * caller.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}
