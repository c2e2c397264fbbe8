// Stand-in for the reorderable list library's drop animation block (sh.calvin.reorderable) under
// the decompiled name actions.SuspendAction: launched when a drag ends, it animates the dropped item
// from its offset back into place. No drag arrives in the stand-in, so it animates nothing.
package actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendAction implements Function2 {
    public final Object state;
    public final long startOffset;
    public final int kind;

    public SuspendAction(Object state, long startOffset, Continuation continuation, int kind) {
        this.state = state;
        this.startOffset = startOffset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
