package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What FrameGrabTask hands CancellableContinuation.resume as its onCancellation, one constant per
 * way a grab step ends (the buffer released, no surface, no buffer, a frame grabbed). A grab the
 * caller no longer waits for leaves nothing to undo: the buffer stays the view's.
 */
public enum GrabCancelHandler implements Function1<Throwable, Unit> {
    ON_RELEASE,
    ON_INACTIVE,
    ON_NO_BUFFER,
    ON_GRABBED;

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
