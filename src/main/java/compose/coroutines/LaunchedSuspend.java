/*
 * Suspend lambda that takes a CoroutineScope receiver and a continuation, and when run passes two
 * child tasks to d0_2.A on that scope. The first is a CoroutineTask built from the layout node,
 * the node owner and the measure block. The second is a SuspendTaskLambda built from the layout
 * node and the placement scope. invoke goes through create, which copies the four captured values
 * into a fresh instance, then runs invokeSuspend with Unit.
 */
package compose.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.material3.p2_2;
import androidx.compose.ui.node.i1_2;

import app.anim.DispatchLambda;
import app.background.tasks.SuspendTaskLambda;
import app.media.CoroutineTask;

import kotlinx.coroutines.CoroutineScope;
import cl.d0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LaunchedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DispatchLambda measureBlock;
    public final LayoutModifierNode layoutNode;
    public final i1_2 nodeOwner;
    public final p2_2 placementScope;
    /**
     * Receiver of routine task.
     */
    public Object receiver;

    public LaunchedSuspend(LayoutModifierNode layoutNode, i1_2 nodeOwner, DispatchLambda measureBlock, p2_2 placementScope, Continuation continuation) {
        super(2, continuation);
        this.layoutNode = layoutNode;
        this.nodeOwner = nodeOwner;
        this.measureBlock = measureBlock;
        this.placementScope = placementScope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        LaunchedSuspend suspend = new LaunchedSuspend(layoutNode, nodeOwner, measureBlock, placementScope, completion);
        // The first invocation argument becomes the receiver, which invokeSuspend casts to
        // CoroutineScope.
        suspend.receiver = value;
        return suspend;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LaunchedSuspend) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) receiver;
        // The result of this first call is dropped; only the second call's result is returned.
        d0_2.A(scope, null, null, new CoroutineTask(layoutNode, nodeOwner, measureBlock, null, 11), 3);
        return d0_2.A(scope, null, null, new SuspendTaskLambda(layoutNode, placementScope, null, 23), 3);
    }
}
