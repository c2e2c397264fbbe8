package app.timeline;

import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import editor.state.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineViewport {
    public final ClipWindow clipWindow = new ClipWindow(this);
    public double scale;
    public long positionUs = 0L;
    public TimelineState timeline;
    public float scrollPx;
    public PlaybackState playbackState;
    public double scaleRatio;

    public final VideoClip getActiveClip() {
        VideoClip videoClip;
        PlaybackState playbackState = this.playbackState;
        if (playbackState != null && (videoClip = playbackState.activeClip) != null) return videoClip;
        // Playback state is present but has no active clip. An unset playback state gets the
        // uninitialized-property error instead.
        if (playbackState != null) throw new IllegalStateException("Active clip is not set");
        Intrinsics.throwUninitializedPropertyAccessException("playbackState");
        return null;
    }

    public final TimelineState getTimeline() {
        TimelineState timelineState = this.timeline;
        if (timelineState != null) return timelineState;
        Intrinsics.throwUninitializedPropertyAccessException("timelineState");
        return null;
    }

    /** scale (pixels per microsecond) under the name TileDrawer.kt reads. */
    public final double getPxPerUs() {
        return this.scale;
    }

    /** The active clip, under the name TileDrawer.kt calls. */
    public final VideoClip selectedClip() {
        return getActiveClip();
    }

    /** currentPositionUs as the property Kotlin callers read. */
    public final long getCurrentPositionUs() {
        return this.currentPositionUs();
    }

    /** Timestamp at the right edge of the visible area. */
    public final long currentPositionUs() {
        // The high 32 bits of positionUs hold the visible width in pixels. For example, 1080 px at
        // a scale of 0.0001 px/µs adds 10,800,000 µs.
        return this.scrollOffsetUs() + (long)(Float.intBitsToFloat((int) (this.positionUs >> 32)) / this.scale);
    }

    /** Timestamp hidden to the left of the visible area, or zero when nothing is scrolled out. */
    public final long scrollOffsetUs() {
        // A negative scrollPx is the scrolled-out width. For example, -200 px with a scaleRatio of
        // 2000 gives one tenth of the duration.
        return (this.scrollPx < 0.0f) ? (long)(Math.abs((double) this.scrollPx) / this.scaleRatio * this.getTimeline().durationUs) : 0L;
    }
}
