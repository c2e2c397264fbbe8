// Stand-in for kotlinx.coroutines' onEach operator under the decompiled name fl.u_2 (the flow
// class the inlined operator builds: upstream, action, kind): collecting it collects
// FlowKt.onEach(upstream, action).
package fl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class u_2 implements Flow {
    public final Flow upstream;
    public final Function2 action;
    public final int kind;

    public u_2(Flow upstream, Function2 action, int kind) {
        this.upstream = upstream;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.onEach(this.upstream, this.action).collect(collector, continuation);
    }
}
