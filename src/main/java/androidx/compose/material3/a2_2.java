package androidx.compose.material3;

import app.timeline2.VideoClip;

/**
 * The tracking operation PlaybackAction applies for TrackingOperation.CONNECT (the clip and the
 * source time at the playhead; kind 1). The first commit holds no body for it: the tracking is
 * handed back as it is.
 */
public final class a2_2 implements kotlin.jvm.functions.Function1 {
    public final VideoClip clip;
    public final long sourceUs;
    public final int kind;

    public a2_2(VideoClip clip, long sourceUs, int kind) {
        this.clip = clip;
        this.sourceUs = sourceUs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tracking) {
        return tracking;
    }
}
