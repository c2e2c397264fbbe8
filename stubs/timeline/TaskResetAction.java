// Stand-in for the reorderable list library's Scroller stop block (sh.calvin.reorderable) under the
// decompiled name timeline.TaskResetAction: launched when a drag ends. The stand-in Scroller (h0_2)
// runs no scroll, so there is nothing to stop.
package timeline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskResetAction implements Function2 {
    public final Object scroller;
    public final int kind;

    public TaskResetAction(Object scroller, Continuation continuation, int kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
