/*
 * Holds the coroutine state of PlaybackController.handleSetup: an UpdateTimeline, a TimelineState,
 * an int, a long and one untyped slot. On resume it re-enters handleSetup with itself as the
 * continuation.
 */
package editor.state;

import app.timeline2.TimelineState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleSetupContinuation extends ContinuationImpl {
    public TimelineState L$2;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;
    public UpdateTimeline L$0;
    public Object L$1;
    public final PlaybackController this$0;

    public HandleSetupContinuation(PlaybackController controller, ContinuationImpl completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; only this continuation is supplied on resume.
        return this$0.handleSetup(null, this);
    }
}
