/*
 * Holds the coroutine state of PlaybackController.applyClipChanges. When resumed, it re-enters
 * that method with itself as the continuation.
 */
package editor.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyClipChangesContinuation extends ContinuationImpl {
    public int label;
    public long J$0;
    public Object result;
    public final PlaybackController this$0;

    public ApplyClipChangesContinuation(PlaybackController controller, ContinuationImpl completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the low bits of label as they were before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this$0.applyClipChanges(this);
    }
}
