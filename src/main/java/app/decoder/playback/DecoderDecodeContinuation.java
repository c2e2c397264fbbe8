/*
 * Holds what VideoFrameRenderer.renderFrameFor needs across a suspension: the decoder it runs on,
 * the saved track, timing, size and counter values, and the label marking where to resume. On
 * resumption, invokeSuspend stores the incoming result and calls renderFrameFor again with this
 * object.
 */
package app.decoder.playback;

import app.timeline2.VideoClip;
import com.lanvavia.presentation.decoder.DecoderException;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#renderFrameFor}.
 */
public final class DecoderDecodeContinuation extends ContinuationImpl {

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /** Cached decoder reference */
    public VideoFrameRenderer cachedDecoder;

    public int retryCount;

    public int frameCount;

    /** Saved track reference */
    public VideoClip track;

    /**
     * Microsecond values kept here so they survive a suspension of renderFrameFor.
     */
    public long positionUs;

    public long endUs;

    public long startUs;

    public boolean seeking;

    public int flags;

    public int index;

    public Object pendingFrame;

    public int width;

    public int height;

    public int limit;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    public DecoderDecodeContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, so renderFrameFor can tell this resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return decoder.renderFrameFor(null, this);
    }
}
