/*
 * Continuation frame for TimelineStateUpdater.update that also carries a MutableState field,
 * savedState. On resumption it stores the result, sets the label's sign bit and calls update with
 * 0 and this frame.
 */
package app.editor.screen;

import androidx.compose.runtime.MutableState;

public final class TimelineStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public MutableState savedState;
    public Object result;
    public final TimelineStateUpdater owner;

    public TimelineStateContinuation(TimelineStateUpdater owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the state machine.
        label |= 0x80000000;
        return owner.update(0, this);
    }
}
