/*
 * Draws the selection segments for one overlay clip each time the timeline hands it a video clip.
 * TimelineDrawer builds one of these per overlay clip and passes it to Timeline.forEachInRange.
 * Each call first points the shared ClipWindow at the incoming clip and the overlay clip. It then
 * forwards that window and every captured drawing parameter to
 * TrackingOverlay.drawSelectionSegments. Because the window is shared, each call overwrites what
 * the previous one set, and the drawing reads it before the next call replaces it.
 */
package app.timeline;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextMeasurer;

import java.util.LinkedHashMap;

import editor.state.SelectionState;

import app.timeline2.Clip2;
import app.timeline2.VideoClip;

import app.support.TrackingOverlay;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

public final class ClipDrawer implements Function1 {
    /**
     * Shared with the caller and with every other drawer built in the same pass; updateClip
     * mutates it on each call.
     */
    public final ClipWindow drawState;
    /**
     * The overlay clip whose span is being walked; it is paired with each incoming video clip and
     * also passed last to the draw call.
     */
    public final Clip2 clipData;
    public final SelectionState playback;
    public final TimelineState timeline;
    public final DrawScope scope;

    public final long startTime;
    public final long endTime;

    /**
     * Offsets and corner radius stay as State objects and are handed through unread, so the draw
     * call can read their current values.
     */
    public final State startOffset;
    public final State endOffset;

    public final long clipStart;
    public final long clipEnd;
    /**
     * Passed through untouched to the draw call on every invocation.
     */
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

    public ClipDrawer(ClipWindow drawState, Clip2 clipData, SelectionState playback, TimelineState timeline,
                       DrawScope scope, long startTime, long endTime, State startOffset, State endOffset,
                       long clipStart, long clipEnd, LinkedHashMap segments, TextMeasurer textStyle,
                       u1.h0_2 startColor, u1.h0_2 endColor, u1.h0_2 markerColor, u1.h0_2 labelColor,
                       u1.h0_2 trackColor, u1.h0_2 highlightColor, State cornerRadius, LinearGradient gradient) {
        this.drawState = drawState;
        this.clipData = clipData;
        this.playback = playback;
        this.timeline = timeline;
        this.scope = scope;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.clipStart = clipStart;
        this.clipEnd = clipEnd;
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
    public Object invoke(Object o) {

        // The cast runs before the null check, so a non-VideoClip argument fails with
        // ClassCastException; a null passes the cast and is then rejected by
        // checkNotNullParameter.
        VideoClip clip = (VideoClip) o;
        Intrinsics.checkNotNullParameter(clip, "clip");

        ClipWindow range = drawState;
        Clip2 clipData = this.clipData;
        // Runs before drawing so that the window handed to drawSelectionSegments already describes
        // this clip pair.
        range.updateClip(clip, clipData);
        TrackingOverlay.drawSelectionSegments(range, playback, timeline, scope, startTime,
                endTime, startOffset, endOffset, clipStart, clipEnd,
                segments, textStyle, startColor, endColor, markerColor,
                labelColor, trackColor, highlightColor, cornerRadius, gradient, clipData);

        // The call yields no value; Unit satisfies the Function1 contract.
        return Unit.INSTANCE;
    }
}
