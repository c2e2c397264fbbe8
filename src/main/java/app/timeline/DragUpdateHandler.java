/*
 * Handles each drag movement on the timeline. It stores the pointer position, then takes one of
 * three paths depending on the current ClipsTimelineState. With a clip being dragged, the pointer
 * y and the horizontal drag delta go to TimelineTrack.snapToCue. Otherwise, with a trim edge
 * selected, handleTrimDrag turns the pointer x into a time, bounds it against neighbouring clips
 * and the clip's own limits, and sends it through DragThrottle.clampDrag to the player's fadeOut
 * or fadeIn. With neither, the drag goes to the overscroll effect.
 */
package app.timeline;

import app.editor.screen.TimelineData;
import app.support.ClipLookup;
import app.support.TimelineTrack;
import app.timeline2.Clip;
import app.timeline2.Clip3;
import app.timeline2.OverlayTrack;
import app.timeline2.TrackedClip;
import app.timeline2.VideoClip;
import editor.state.PlaybackComponent;
import editor.state.TimelineController;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import java.util.List;

public final class DragUpdateHandler implements kotlin.jvm.functions.Function3 {
    public final MutableState pointerState;
    public final androidx.compose.foundation.OverscrollEffect insertLauncher;

    public final MutableState timelineStateRef;
    public final DragThrottle throttle;
    public final TimelineData dragTarget;
    public final float viewportWidth;
    public final ClipDragScroller emitter;
    public final DerivedState pixelsPerUs;
    public final SnapshotMutableFloatStateImpl trackScroll;

    public final float rowHeightPx;
    public final float gapPx;
    public final DerivedState dragRow;
    public final androidx.compose.ui.unit.Density density;
    public final t.c_2 animatable;

    public DragUpdateHandler(MutableState pointerState, androidx.compose.foundation.OverscrollEffect insertLauncher, MutableState timelineState, DerivedState pixelsPerUs, DragThrottle throttle, TimelineData dragTarget, float viewportWidth, ClipDragScroller emitter, SnapshotMutableFloatStateImpl trackScroll, float rowHeightPx, float gapPx, DerivedState dragRow, androidx.compose.ui.unit.Density density, t.c_2 animatable) {
        this.pointerState = pointerState;
        this.insertLauncher = insertLauncher;
        this.timelineStateRef = timelineState;
        this.pixelsPerUs = pixelsPerUs;
        this.throttle = throttle;
        this.dragTarget = dragTarget;
        this.viewportWidth = viewportWidth;
        this.emitter = emitter;
        this.trackScroll = trackScroll;
        this.rowHeightPx = rowHeightPx;
        this.gapPx = gapPx;
        this.dragRow = dragRow;
        this.density = density;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        o1.c_2 position = (o1.c_2) obj;
        o1.c_2 dragAmount = (o1.c_2) obj2;
        ((Float) obj3).getClass();
        // Stored before any branch, so the latest position is kept whichever path runs.
        this.pointerState.setValue(position);
        if (((ClipsTimelineState) this.timelineStateRef.getValue()).dragWindowState.getValue() != null) {
            float pointerY = Float.intBitsToFloat((int) (position.a & 4294967295L));
            float dragDeltaPx = Float.intBitsToFloat((int) (dragAmount.a >> 32));
            TimelineTrack.snapToCue(this.pixelsPerUs, this.throttle, this.timelineStateRef, this.trackScroll, this.rowHeightPx, this.gapPx, this.dragRow, this.density, this.animatable, this.dragTarget, this.viewportWidth, pointerY, dragDeltaPx);
        } else if (((ClipsTimelineState) this.timelineStateRef.getValue()).hasSelection()) {
            return handleTrimDrag(position.a);
        } else {
            // The drag is handed to the OverscrollEffect with a k0.n1_2 built from the emitter and
            // the drag amount; when the effect is null this drag does nothing.
            if (this.insertLauncher != null) {
                this.insertLauncher.a(o1.c_2.a(0.0F, 2, dragAmount.a), 1, new k0.n1_2(2, this.emitter, dragAmount));
            }
        }
        return ak.y_2.a;
    }

    // Moves the selected trim handle, keeping it clear of neighbouring clips and the clip's source range.
    private Object handleTrimDrag(long packedPosition) {
        PlaybackComponent playbackComponent = this.dragTarget.editor;
        float pointerX = Float.intBitsToFloat((int) (packedPosition >> 32));
        Clip clip = ((ClipsTimelineState) this.timelineStateRef.getValue()).selection.getActiveTarget();
        if (clip == null) {
            return ak.y_2.a;
        }
        List layers = ((ClipsTimelineState) this.timelineStateRef.getValue()).layers;
        // The track is taken from layers at selectedLayer; a null result ends the update.
        OverlayTrack overlayTrack = (OverlayTrack) bk.n_2.G(((ClipsTimelineState) this.timelineStateRef.getValue()).selectedLayer, layers);
        if (overlayTrack == null) {
            return ak.y_2.a;
        }
        // The start edge is checked first, so if both trim edges are set only the start moves.
        if (((ClipsTimelineState) this.timelineStateRef.getValue()).selection.trimStartUs != null) {
            long timeUs = TimelineTrack.positionToTime(this.dragTarget, this.viewportWidth, this.pixelsPerUs, pointerX);
            // For a tracked clip with tracking on, the start may not go before the position of the
            // video clip found in clipsMap at the clip's start; otherwise this bound stays 0.
            long linkedPositionUs = 0L;
            if ((clip instanceof TrackedClip) && ((TrackedClip) clip).hasTracking()) {
                VideoClip videoClip = (VideoClip) ClipLookup.findClipAt(((ClipsTimelineState) this.timelineStateRef.getValue()).clipsMap, clip.getStartUs());
                if (videoClip != null) {
                    linkedPositionUs = videoClip.positionUs;
                }
            }
            long leftEnvelopeBoundary = 0L;
            // For a Clip3 the start is also limited by start minus sk.a_2.d of curve factor times
            // source start.
            if (clip instanceof Clip3) {
                long anchor = clip.getStartUs();
                float scale = clip.getSourceStart();
                leftEnvelopeBoundary = anchor - sk.a_2.d(((Clip3) clip).getCurve().getFactor() * scale);
            }
            long anchor = clip.getStartUs();
            Clip prevOverlay = overlayTrack.findPreviousOverlay(clip.getId(), anchor);
            long prevEndUs = prevOverlay != null ? prevOverlay.getEndUs() : 0L;
            // The lower bound is the largest of the linked position, the previous overlay's end (0
            // if none) and the envelope limit. The upper bound keeps at least 100,000 µs of clip.
            // Example: start 2,000,000, end 5,000,000 and a previous overlay ending at 1,500,000
            // give [1,500,000, 4,900,000], so a pointer at 1,200,000 µs becomes 1,500,000.
            long lowerBoundUs = Math.max(Math.max(linkedPositionUs, prevEndUs), leftEnvelopeBoundary);
            long paddedEndUs = clip.getEndUs() - 100000;
            TimelineController controller = playbackComponent.getPlayer();
            long scrollOffsetUs = TimelineTrack.computeScrollOffset(this.dragTarget, this.pixelsPerUs);
            // clampDrag snaps to the scroll offset when the time lies within the toTimeDelta
            // tolerance and then clamps, so a snapped value still stays inside the bounds.
            controller.fadeOut(this.throttle.clampDrag(timeUs, lowerBoundUs, paddedEndUs, scrollOffsetUs, TimelineTrack.toTimeDelta(this.viewportWidth, this.pixelsPerUs)));
            return ak.y_2.a;
        }
        if (((ClipsTimelineState) this.timelineStateRef.getValue()).selection.trimEndUs != null) {
            long timeUs = TimelineTrack.positionToTime(this.dragTarget, this.viewportWidth, this.pixelsPerUs, pointerX);
            long songDurationUs = ((ClipsTimelineState) this.timelineStateRef.getValue()).durationUs;
            long upperBoundUs;
            // The end may run to the song duration or, for a tracked clip with tracking on, to the
            // end of the video clip found at the clip's start.
            if (clip instanceof TrackedClip) {
                upperBoundUs = songDurationUs;
                if (((TrackedClip) clip).hasTracking()) {
                    VideoClip videoClip = (VideoClip) ClipLookup.findClipAt(((ClipsTimelineState) this.timelineStateRef.getValue()).clipsMap, clip.getStartUs());
                    if (videoClip != null) {
                        upperBoundUs = videoClip.getEndUs();
                    }
                }
            } else {
                upperBoundUs = songDurationUs;
            }
            long rightEnvelopeBoundary = Long.MAX_VALUE;
            // For a Clip3 the end is also limited by end plus sk.a_2.d of curve factor times
            // anchor minus source end.
            if (clip instanceof Clip3) {
                long clipEnd = clip.getEndUs();
                Clip3 clip3 = (Clip3) clip;
                long anchorUs = clip3.getAnchor();
                long sourceEnd = clip.getSourceEnd();
                long clipDuration = anchorUs - sourceEnd;
                rightEnvelopeBoundary = clipEnd + sk.a_2.d(clip3.getCurve().getFactor() * clipDuration);
            }
            // The next overlay is searched from 50,000 µs before the clip's end; with none, the
            // song duration bounds the end.
            long searchAnchorUs = clip.getEndUs() - 50000;
            Clip nextOverlay = overlayTrack.findNextOverlay(clip.getId(), searchAnchorUs);
            long nextStartUs = nextOverlay != null ? nextOverlay.getStartUs() : songDurationUs;
            // The end stays at least 100,000 µs after the start and at most the smallest of the
            // three limits. If minPos ends up above maxPos, clampDrag returns minPos for times
            // below it and maxPos for any other time.
            long maxPos = Long.min(Long.min(upperBoundUs, nextStartUs), rightEnvelopeBoundary);
            long minPos = clip.getStartUs() + 100000;
            TimelineController controller = playbackComponent.getPlayer();
            long scrollOffsetUs = TimelineTrack.computeScrollOffset(this.dragTarget, this.pixelsPerUs);
            controller.fadeIn(this.throttle.clampDrag(timeUs, minPos, maxPos, scrollOffsetUs, TimelineTrack.toTimeDelta(this.viewportWidth, this.pixelsPerUs)));
        }
        return ak.y_2.a;
    }
}
