/*
 * Turns drag input into scrolling and reports drag start and stop. dragScroll wraps the drag block
 * in a SuspendTask and runs it through scrollScope.scroll. dispatchDragStarted and
 * dispatchDragStopped launch a DispatchDragBlock in the node's scope, with kind 0 for start and 1
 * for stop. They launch only when L is true and the callback is not its placeholder.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;

import app.tasks3.SuspendTask;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

public final class ScrollableDragNode extends AbstractDragNode {
    public boolean enabled;
    public Orientation orientation;
    public ScrollScope scrollScope;
    public kotlin.jvm.functions.Function3 onDragStarted;
    public kotlin.jvm.functions.Function3 onDragStopped;
    public boolean reverseDirection;

    @Override
    public final Object dragScroll(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation dragAction) {
        Object scroll = this.scrollScope.scroll(new SuspendTask(block, this, null, 11), dragAction);
        // COROUTINE_SUSPENDED is passed through so the caller suspends too; any finished result
        // becomes Unit.
        return scroll == CoroutineSingletons.COROUTINE_SUSPENDED ? scroll : Unit.INSTANCE;
    }

    @Override
    public final void dispatchDragStarted(long j) {
        Object obj;
        if (this.L) {
            kotlin.jvm.functions.Function3 onDragStart = this.onDragStarted;
            obj = DragPlaceholders.STARTED;
            // A start callback equal to the STARTED placeholder launches no coroutine.
            if (Intrinsics.areEqual(onDragStart, obj)) {
                return;
            }
            // UNDISPATCHED runs the block on the current thread straight away, up to its first
            // suspension.
            cl.d0_2.A(T(), null, CoroutineStart.UNDISPATCHED, new DispatchDragBlock(this, j, null, 0), 1);
        }
    }

    @Override
    public final void dispatchDragStopped(long j) {
        Object obj;
        if (this.L) {
            kotlin.jvm.functions.Function3 onDragStop = this.onDragStopped;
            obj = DragPlaceholders.STOPPED;
            if (Intrinsics.areEqual(onDragStop, obj)) {
                return;
            }
            // Same as the start path, with the STOPPED placeholder and kind 1.
            cl.d0_2.A(T(), null, CoroutineStart.UNDISPATCHED, new DispatchDragBlock(this, j, null, 1), 1);
        }
    }

    public ScrollableDragNode(Function1 canDrag, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource source, Orientation orientation) {
        super(canDrag, enabled, source, orientation);
        // isEnabled reads this field rather than the value passed to the superclass.
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
