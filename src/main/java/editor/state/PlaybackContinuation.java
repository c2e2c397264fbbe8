/*
 * Frame object for a suspending call on owner. Its fields hold every local that must survive a
 * suspension: time bounds, clip and overlay lists, the render state, the current clip and overlay
 * view, loop counters, and Ref holders. label and result mark where to resume and what value
 * arrived.
 */
package editor.state;

import androidx.compose.ui.text.r_2;
import app.render2.RenderState;
import app.timeline2.Clip2;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;
import java.util.List;
import overlay.BaseOverlayView;

// Suspend state of r_2.j.
public final class PlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long clipLength;
    public long endUs;
    public long timeUs;
    public List clips;
    public RenderState state;
    public List overlays;
    /**
     * Ref wrappers are how captured mutable locals are shared with closures. Saving the wrapper
     * rather than its value keeps that sharing intact across resumes.
     */
    public kotlin.jvm.internal.Ref.ObjectRef cursor;
    public kotlin.jvm.internal.Ref.BooleanRef closed;
    public kotlin.jvm.internal.Ref.IntRef counter;
    public List layer;
    public List pending;
    public OverlayLayer targetLayer;
    public kotlin.jvm.internal.Ref.IntRef index;
    public OverlayTrack track;
    public Object item;
    public Clip2 currentClip;
    public BaseOverlayView overlayView;
    public int i;
    public int j;
    public int k;
    public int m;
    public int n;
    public int size;
    public int total;
    public Object result;
    public int label;
    public long clipStart;
    public long clipEnd;
    public final r_2 owner;

    public PlaybackContinuation(r_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume. owner.j is re-entered with 0L and nulls for its
        // other arguments, together with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(0L, null, null, this);
    }
}
