/*
 * Resume state for ProjectTimelineTranscoder.drainEncoder: invokeSuspend stores the result, sets
 * the top bit of label, and calls drainEncoder on the same transcoder with this object.
 */
package transcode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProjectTimelineTranscoder transcoder;

    public OwnerContinuation(ProjectTimelineTranscoder transcoder, ContinuationImpl continuation) {
        super(continuation);
        this.transcoder = transcoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return transcoder.drainEncoder(this);
    }
}
