/*
 * Holds the suspended state of PlaybackController.syncPosition: on resume it records the result in
 * initialResult, sets label's sign bit and calls syncPosition again with 0 and itself, so the call
 * picks up from the saved label.
 */
package editor.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReprocessContinuation extends ContinuationImpl {

    public final PlaybackController owner;
    public long timeUs;
    public int label;
    public Object initialResult;

    public ReprocessContinuation(PlaybackController ownerVal, ContinuationImpl innerVal) {
        super(innerVal);
        this.owner = ownerVal;
    }

    @Override
    public final Object invokeSuspend(Object innerVal) {
        this.initialResult = innerVal;
        this.label |= Integer.MIN_VALUE;
        return PlaybackController.syncPosition(this.owner, 0L, this);
    }
}
