// Stand-in for the obfuscated name fl.p_2, a class the shrinker merged from
// kotlinx.coroutines.flow.FlowKt and StateFlowKt; each member hands on to the real one.
package fl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Flow builders and operators of kotlinx.coroutines, under the names the callers use.
 */
public final class p_2 {

    private p_2() {
    }

    /** MutableStateFlow(value) */
    public static MutableStateFlow c(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** Flow.launchIn(scope) */
    public static Job t(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** Flow.distinctUntilChanged() */
    public static Flow l(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** combine(flow, flow2, flow3, transform) */
    public static Flow j(Flow flow, Flow flow2, Flow flow3, Function4 transform) {
        return FlowKt.combine(flow, flow2, flow3, transform);
    }

    /** Flow.buffer(capacity) (buffer(-1) is conflate()) */
    public static Flow g(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }

    /** Flow.collectLatest(action) */
    public static Object i(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** Flow.debounce(timeoutMillis) */
    public static Flow k(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    /** flatMapLatest(flow, transform): the transform is a suspend lambda of the value giving a flow (fl.g0_2). */
    public static Flow v(Flow flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }
}
