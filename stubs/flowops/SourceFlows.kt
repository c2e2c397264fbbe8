// Stand-ins for kotlinx.coroutines' internal flow bases that SuspendTaskLambda kinds 20 and 21
// call into: ChannelFlow (collectTo fills the producer scope) and ChannelFlowOperator
// (flowCollect collects the upstream into the collector).
package flowops

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

abstract class ChannelSourceFlow {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

abstract class OperatorSourceFlow {
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)
}
