/*
 * Draws one clip's selection overlay. The constructor captures the window, selection and timeline
 * state, the draw scope, colours, drag and trim states, a thumbnail cache, a text measurer, six
 * icons, a selected-state holder and a gradient. Each invoke with a VideoClip first points the
 * ClipWindow at that clip. It then hands all captured inputs plus the clip to
 * TrackingOverlay.drawSelectionSegments. The same captured values serve every call, so one
 * instance can be invoked once per clip.
 */
package app.timeline;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;

import java.util.LinkedHashMap;

import app.support.TrackingOverlay;
import app.timeline2.VideoClip;
import editor.state.SelectionState;
import androidx.compose.runtime.State;

public final class ClipSelectionAction implements kotlin.jvm.functions.Function1 {
    public final ClipWindow clipWindow;
    public final SelectionState selection;
    public final TimelineState timelineState;
    public final DrawScope drawScope;
    public final long clipColor;
    public final long selectedColor;
    public final State dragState;
    public final State trimState;
    public final long handleColor;
    public final long textColor;
    /**
     * The same map goes to drawSelectionSegments on every call, so anything stored in it while
     * drawing one clip is still there for the next.
     */
    public final LinkedHashMap thumbnailCache;
    public final TextMeasurer textMeasurer;
    public final u1.h0_2 startHandleIcon;
    public final u1.h0_2 endHandleIcon;
    public final u1.h0_2 linkIcon;
    public final u1.h0_2 volumeIcon;
    public final u1.h0_2 speedIcon;
    public final u1.h0_2 keyframeIcon;
    public final State selectedState;
    public final LinearGradient gradient;

    public ClipSelectionAction(ClipWindow clipWindow, SelectionState selection, TimelineState timelineState,
                               DrawScope drawScope, long clipColor, long selectedColor, State dragState, State trimState,
                               long handleColor, long textColor, LinkedHashMap thumbnailCache, TextMeasurer textMeasurer,
                               u1.h0_2 startHandleIcon, u1.h0_2 endHandleIcon, u1.h0_2 linkIcon, u1.h0_2 volumeIcon,
                               u1.h0_2 speedIcon, u1.h0_2 keyframeIcon, State selectedState, LinearGradient gradient) {
        this.clipWindow = clipWindow;
        this.selection = selection;
        this.timelineState = timelineState;
        this.drawScope = drawScope;
        this.clipColor = clipColor;
        this.selectedColor = selectedColor;
        this.dragState = dragState;
        this.trimState = trimState;
        this.handleColor = handleColor;
        this.textColor = textColor;
        this.thumbnailCache = thumbnailCache;
        this.textMeasurer = textMeasurer;
        this.startHandleIcon = startHandleIcon;
        this.endHandleIcon = endHandleIcon;
        this.linkIcon = linkIcon;
        this.volumeIcon = volumeIcon;
        this.speedIcon = speedIcon;
        this.keyframeIcon = keyframeIcon;
        this.selectedState = selectedState;
        this.gradient = gradient;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VideoClip; any other type fails this cast with ClassCastException
        // before anything is drawn.
        VideoClip videoClip = (VideoClip) obj;
        qk.k_2.g(videoClip, "clip");
        ClipWindow window = this.clipWindow;
        // The window is updated before drawing so that drawSelectionSegments, which gets the
        // window as its first argument, sees it set to the clip now being drawn; null goes in as
        // the second updateClip argument.
        window.updateClip(videoClip, null);
        TrackingOverlay.drawSelectionSegments(window, this.selection, this.timelineState, this.drawScope, this.clipColor, this.selectedColor, this.dragState, this.trimState, this.handleColor, this.textColor, this.thumbnailCache, this.textMeasurer, this.startHandleIcon, this.endHandleIcon, this.linkIcon, this.volumeIcon, this.speedIcon, this.keyframeIcon, this.selectedState, this.gradient, videoClip);
        return ak.y_2.a;
    }
}
