package app.decoder.playback;

import android.view.Surface;
import app.clip.state.ClipState;
import app.render2.FrameRenderer;
import app.timeline2.VideoClip;
import com.lanvavia.presentation.decoder.MediaCodecDecoder;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link VideoFrameRenderer#renderBuffer}.
 */
public final class FrameRenderContinuation extends ContinuationImpl {

    /** Saved current track */
    public VideoClip track;

    /** Saved current clip state */
    public ClipState clipState;

    /**
     * The fields down to retryCount hold the state of renderBuffer across suspension, including
     * the surface, dimensions, rotation and timing.
     */
    public int frameIndex;

    public FrameRenderer playbackState;

    public MediaCodecDecoder engine;

    /** Prepared buffer for rendering */
    public PreparedBuffer bufferInfo;

    /** Surface used for rendering */
    public Surface surface;

    public int width;

    public int height;

    public int rotation;

    public long presentationUs;

    public long elapsedUs;

    public int flags;

    public long startUs;

    public long endUs;

    public int retryCount;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /** Reference to the decoder */
    public final VideoFrameRenderer decoder;

    /**
     * decoder is fixed for the life of this object, and completion receives the final result of
     * renderBuffer.
     */
    public FrameRenderContinuation(VideoFrameRenderer decoder, ContinuationImpl completion) {
        super(completion);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so renderBuffer restores its state from these fields and
        // does not start over.
        this.label |= Integer.MIN_VALUE;
        return decoder.renderBuffer(null, 0L, this);
    }
}
