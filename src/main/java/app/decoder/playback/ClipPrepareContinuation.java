package app.decoder.playback;

import app.clip.state.ClipState;
import app.render2.FrameRenderer;
import app.timeline2.VideoClip;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#renderToSurface}.
 */
public final class ClipPrepareContinuation extends ContinuationImpl {

    /** Reference to the parent decoder */
    public final VideoFrameRenderer decoder;

    /** Saved player state */
    public FrameRenderer playbackState;

    /** Saved track reference */
    public VideoClip track;

    /** Saved clip state */
    public ClipState clipState;

    /**
     * These three ints, with the saved references above, hold the state of renderToSurface while
     * it is suspended.
     */
    public int savedCount;
    public int savedIndex;
    public int savedOffset;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /**
     * completion is resumed with the final result of renderToSurface.
     */
    public ClipPrepareContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so renderToSurface restores its state from these fields
        // and does not start over.
        this.label |= Integer.MIN_VALUE;
        return decoder.renderToSurface(null, this);
    }
}
