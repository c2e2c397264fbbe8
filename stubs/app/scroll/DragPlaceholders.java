// Stand-in for Compose foundation's NoOpOnDragStarted and NoOpOnDragStopped (DraggableKt), under
// the name the decompiled ScrollableDragNode reads: the callbacks a draggable has when none is given.
package app.scroll;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DragPlaceholders {
    public static final Function3 STARTED = new Function3() {
        @Override
        public Object invoke(Object scope, Object offset, Object continuation) {
            return Unit.INSTANCE;
        }
    };
    public static final Function3 STOPPED = new Function3() {
        @Override
        public Object invoke(Object scope, Object velocity, Object continuation) {
            return Unit.INSTANCE;
        }
    };

    private DragPlaceholders() {
    }
}
