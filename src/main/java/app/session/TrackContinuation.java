/*
 * Continuation that keeps the selector, position, frame and index of a suspended
 * FeatureTracker.trackSuspend call and re-enters that method when resumed.
 */
package app.session;

import android.graphics.Bitmap;

public final class TrackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FeatureTracker tracker;
    public TrackingSelector selector;
    public long positionUs;
    public Bitmap frame;
    public int index;
    public Object result;
    public int state;

    public TrackContinuation(FeatureTracker tracker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The arguments here are null and zero; the call gets this object, with its saved fields
        // and result, as its continuation.
        return this.tracker.trackSuspend(null, 0L, null, this);
    }
}
