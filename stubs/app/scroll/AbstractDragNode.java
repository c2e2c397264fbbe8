// Stand-in for Compose foundation's DragGestureNode, the base of DraggableNode, under the name the
// decompiled ScrollableDragNode extends: L is isAttached, T() the node's coroutine scope. The host
// delivers no drag, so nothing calls dragScroll or the dispatch methods.
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class AbstractDragNode {
    public Function1 canDrag;
    public MutableInteractionSource interactionSource;
    public Orientation orientationLock;
    /** isAttached. */
    public boolean L;
    private CoroutineScope scope;

    public AbstractDragNode(Function1 canDrag, boolean enabled, MutableInteractionSource source, Orientation orientation) {
        this.canDrag = canDrag;
        this.interactionSource = source;
        this.orientationLock = orientation;
    }

    /** The node's coroutine scope (made on first use). */
    public final CoroutineScope T() {
        if (this.scope == null) {
            this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        }
        return this.scope;
    }

    public abstract Object dragScroll(Function2 forEachDelta, Continuation continuation);

    public abstract void dispatchDragStarted(long startedPosition);

    public abstract void dispatchDragStopped(long velocity);

    public abstract boolean isEnabled();
}
