/*
 * Saves the state of VideoFrameRenderer.syncFrames between suspensions, including the PlayTo
 * override, a scope, the track, two microsecond times and a pending frame. invokeSuspend records
 * the result and resumes syncFrames with this continuation.
 */
package app.decoder.playback;

import app.timeline2.VideoClip;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#syncFrames}.
 */
public final class DecoderPlayContinuation extends ContinuationImpl {

    /** Reference to decoder */
    public final VideoFrameRenderer decoder;

    /** Saved play-to override */
    public PlayTo playTo;

    public kotlinx.coroutines.CoroutineScope clipTimeline;

    /** Saved track */
    public VideoClip track;

    /**
     * Times in microseconds saved before a suspension and read back when syncFrames resumes.
     */
    public long savedTimeUs;
    public long savedDurationUs;

    public Object pendingFrame;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    public DecoderPlayContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the low bits of label intact as the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return decoder.syncFrames(decoder, null, null, this);
    }
}
