package app.session;

import android.graphics.Bitmap;

public final class TrackContinuation extends gk.c_2 {
    public final FeatureTracker tracker;
    public TrackingSelector selector;
    public long positionUs;
    public Bitmap frame;
    public int index;
    public Object result;
    public int state;

    public TrackContinuation(FeatureTracker tracker, gk.c_2 completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resume value and sets the sign bit of state, then re-enters trackSuspend with
        // this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.tracker.trackSuspend(null, 0L, null, this);
    }
}
