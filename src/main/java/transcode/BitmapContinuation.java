/*
 * Keeps the bitmap and target time of ProjectTimelineTranscoder.captureFrame across suspensions.
 * On resume it sets label's top bit and calls captureFrame with null and 0 in place of the real
 * arguments, so the stored fields carry the state.
 */
package transcode;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link ProjectTimelineTranscoder#captureFrame}.
 */
public final class BitmapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Bitmap bitmap;
    public long targetTimeUs;
    public final ProjectTimelineTranscoder transcoder;

    public BitmapContinuation(ProjectTimelineTranscoder transcoder, ContinuationImpl continuation) {
        super(continuation);
        this.transcoder = transcoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ProjectTimelineTranscoder.captureFrame(transcoder, null, 0L, this);
    }
}
