package app.decoder.playback;

import androidx.compose.foundation.text.selection.n0_2;
import app.timeline2.MediaSource;
import com.lanvavia.presentation.decoder.VideoFrameRenderer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link n0_2#a}.
 */
public final class ClipSelectionContinuation extends ContinuationImpl {

    /**
     * These fields and the four ints keep the state of owner.a across its suspensions.
     */
    public kotlinx.coroutines.CoroutineScope clipTimeline;

    /** Saved decoder reference */
    public VideoFrameRenderer decoder;

    /** Saved clip info */
    public MediaSource clipInfo;

    /** Saved action modifier */
    public RenderOverrides action;

    public int savedCount;
    public int savedIndex;
    public int savedOffset;
    public int savedFlags;

    /** Result of the last resumption */
    public Object result;

    /** State machine label */
    public int label;

    /** Reference to the owner */
    public final n0_2 owner;

    /**
     * completion here is any Continuation, not only a ContinuationImpl as in the decoder
     * continuations.
     */
    public ClipSelectionContinuation(n0_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry, so owner.a resumes from label with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
