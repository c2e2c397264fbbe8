package app.timeline;

import app.support.DensityUtils;
import app.timeline2.Clip2;
import app.timeline2.VideoClip;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Visible part of the active clip: its timeline start and length, the matching source times,
 * and its pixel start and width.
 */
public final class ClipWindow {
    public final TimelineViewport owner;
    public VideoClip clip;
    public long startUs;
    public long durationUs;
    public long trimStartUs;
    public long trimEndUs;
    public float startPx;
    public float offsetPx;

    public ClipWindow(TimelineViewport owner) {
        this.owner = owner;
    }

    /**
     * Throws if updateClip has not run yet.
     */
    public final VideoClip getClip() {
        VideoClip videoClip = clip;
        if (videoClip != null) return videoClip;
        Intrinsics.throwUninitializedPropertyAccessException("clip");
        return null;
    }

    /** The names TileDrawer.kt reads the window by: updateClip, startPx, offsetPx and the trim bounds. */
    public final void update(VideoClip activeClip, Clip2 clip2) {
        updateClip(activeClip, clip2);
    }

    public final float getLeft() {
        return this.startPx;
    }

    public final float getWidth() {
        return this.offsetPx;
    }

    public final long getVisibleStart() {
        return this.trimStartUs;
    }

    public final long getVisibleEnd() {
        return this.trimEndUs;
    }

    /** The names TrackingOverlay.kt reads: the viewport, the clip and the window's width in pixels. */
    public final TimelineViewport getTimeline() {
        return this.owner;
    }

    public final VideoClip clip() {
        return getClip();
    }

    public final float getDurationPx() {
        return this.offsetPx;
    }

    public final void updateClip(VideoClip activeClip, Clip2 clip2) {
        Intrinsics.checkNotNullParameter(activeClip, "clip");
        long horizontalPx = activeClip.positionUs;
        this.clip = activeClip;
        // With clip2 the window is the overlap of both ranges. For example, a clip from 2 s to 6 s
        // and clip2 from 4 s to 10 s give start 4 s and duration 2 s.
        this.startUs = clip2 != null ? Math.max(clip2.getStartUs(), horizontalPx) : horizontalPx;
        this.durationUs = clip2 != null ? Math.min(clip2.getEndUs(), activeClip.getTimelineEnd()) - startUs : activeClip.getTimelineLength();
        // Source times come from the window bounds, or from the clip's own trim when there is no
        // clip2.
        this.trimStartUs = clip2 != null ? activeClip.toSourceTime(startUs) : activeClip.startInClipUs;
        this.trimEndUs = clip2 != null ? activeClip.toSourceTime(startUs + durationUs) : activeClip.endInClipUs;
        double d = owner.scale;
        // Pixel values are microseconds times scale.
        float duration = (float) (durationUs * d);
        // The last clip gets no gap after it.
        float endInset = activeClip.index == CollectionsKt.getLastIndex(owner.getTimeline().clips) ? 0.0f : DensityUtils.dpToPx(1.0f);
        this.offsetPx = duration - endInset;
        this.startPx = (float) (startUs * d);
    }
}
