/*
 * Draw callback for ClipsCanvas that decides which clips get selection segments drawn. It receives
 * the draw scope and the timeline state, and reads the timeline and viewport positions from the
 * owner of that state's ClipWindow. When no clip is selected but the selection is active and has
 * an overlay, it walks that overlay's track across the visible range. It hands each overlay clip's
 * span to Timeline.forEachInRange with a ClipDrawer. In every other case it walks the whole
 * visible range with a ClipSelectionAction. Both callbacks share the same ClipWindow and the
 * drawing parameters captured here.
 */
package app.timeline;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;

import java.util.LinkedHashMap;
import java.util.TreeMap;

import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.ClipTrack;
import app.timeline2.OverlayTrack;
import app.timeline2.Timeline;

import editor.state.SelectionState;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class TimelineDrawer implements Function2 {
    public final SelectionState state;
    public final long startTime;
    public final long endTime;

    /**
     * Kept as State so that the per-clip drawers built below can read current values.
     */
    public final State startOffset;
    public final State endOffset;

    public final long clipStart;
    public final long clipEnd;
    public final LinkedHashMap segments;

    public final TextMeasurer textStyle;
    public final u1.h0_2 startColor;
    public final u1.h0_2 endColor;
    public final u1.h0_2 markerColor;
    public final u1.h0_2 labelColor;
    public final u1.h0_2 trackColor;
    public final u1.h0_2 highlightColor;

    public final State cornerRadius;
    public final LinearGradient gradient;

    public TimelineDrawer(SelectionState selection, long startTime, long endTime, MutableState startOffset,
                          MutableState endOffset, long rangeStart, long rangeEnd, LinkedHashMap segments,
                          TextMeasurer textStyle, u1.h0_2 startColor, u1.h0_2 endColor, u1.h0_2 markerColor,
                          u1.h0_2 labelColor, u1.h0_2 trackColor, u1.h0_2 highlightColor, MutableState cornerRadius,
                          LinearGradient gradient) {
        state = selection;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.clipStart = rangeStart;
        this.clipEnd = rangeEnd;
        this.segments = segments;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.markerColor = markerColor;
        this.labelColor = labelColor;
        this.trackColor = trackColor;
        this.highlightColor = highlightColor;
        this.cornerRadius = cornerRadius;
        this.gradient = gradient;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The generic entry casts its arguments and returns Unit; an argument of the wrong type
        // fails with ClassCastException.
        invoke((DrawScope) o, (TimelineState) o1);
        return Unit.INSTANCE;
    }

    void invoke(DrawScope drawScope, TimelineState timelineState) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$ClipsCanvas");
        Intrinsics.checkNotNullParameter(timelineState, "timeline");
        ClipWindow rangeFlag = timelineState.clipWindow;
        // Timeline and viewport positions come from the window's owner, while the passed
        // timelineState is what the drawers receive.
        TimelineState prevState = rangeFlag.owner;

        SelectionState selection = this.state;
        Clip overlay = selection.overlay;

        // The overlay path applies only when no clip is selected yet the selection is active; in
        // that case, with no overlay, nothing is drawn.
        if (!selection.isClipSelected && selection.isActive()) {
            if (overlay != null) {
                // A track index with no overlay track yields null, which skips drawing.
                ClipTrack track = (OverlayTrack) bk.n_2.G(overlay.getTrackIndex(), prevState.getTimeline().overlays);
                if (track != null) {
                    TreeMap overlaysByPosition = track.overlaysByPosition;
                    long viewportStart = prevState.scrollOffsetUs();
                    long viewportEnd = prevState.currentPositionUs();

                    // Starting at the floor includes an overlay that began before the viewport but
                    // still reaches into it; if none lies before, the first one after is used.
                    // Example: positions 0, 5 s and 10 s with a 3–8 s viewport visit 0 and 5 s,
                    // then stop at 10 s.
                    Long loopStart = track.floorPosition(viewportStart);
                    if (loopStart == null) loopStart = track.ceilingPosition(viewportStart);

                    Long clipPos = loopStart;
                    // Draw only the overlay clips that fall inside the visible range
                    while (clipPos != null && clipPos <= viewportEnd) {
                        Clip rawClip = (Clip) overlaysByPosition.get(clipPos);
                        // A position with no clip is skipped by advancing to the next higher key,
                        // so the loop still moves forward.
                        if (rawClip == null) { clipPos = (Long) overlaysByPosition.higherKey(clipPos); continue; }
                        Clip2 clip = (Clip2) rawClip;
                        Timeline timeline2 = prevState.getTimeline();
                        long clipStartUs = clip.getStartUs();
                        long clipEndUs = clip.getEndUs();

                        // Each overlay clip is walked across its own start-to-end span, not the
                        // viewport, with a fresh ClipDrawer bound to that clip.
                        timeline2.forEachInRange(clipStartUs, clipEndUs, new ClipDrawer(rangeFlag, clip, selection, timelineState, drawScope,
                                startTime, endTime, startOffset, endOffset,
                                clipStart, clipEnd, segments, textStyle,
                                startColor, endColor, markerColor, labelColor,
                                trackColor, highlightColor, cornerRadius, gradient));
                        // higherKey returns null after the last key, which ends the loop.
                        clipPos = (Long) overlaysByPosition.higherKey(clipPos);
                    }
                }
            }
        } else {
            // Otherwise all clips between the scroll offset and the current position are handled
            // by ClipSelectionAction.
            prevState.getTimeline().forEachInRange(prevState.scrollOffsetUs(), prevState.currentPositionUs(), new ClipSelectionAction(
                    rangeFlag, selection, timelineState, drawScope,
                    startTime, endTime, startOffset, endOffset,
                    clipStart, clipEnd, segments, textStyle,
                    startColor, endColor, markerColor, labelColor,
                    trackColor, highlightColor, cornerRadius, gradient));
        }
    }
}
