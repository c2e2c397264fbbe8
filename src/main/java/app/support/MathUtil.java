package app.support;

import app.editor.screen.TimelineData;

/**
 * Scroll arithmetic of the clips timeline. ClipScrollHandler.scrollBy hands its delta here and
 * reads the applied scroll back from offsetPx.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** A zoom (pixels per second) kept at most screenWidthPx (MotionStateReducer kind 2). */
    public static final float clamp(float pxPerSecond, float screenWidthPx) {
        return Math.min(pxPerSecond, screenWidthPx);
    }

    /**
     * Adds delta to the timeline's offsetPx. Unless skipClamp, the result is kept between
     * -widthPx (the end of the timeline at the playhead) and 0 (its start).
     */
    public static final void applyDelta(TimelineData timeline, float delta, boolean skipClamp) {
        float offset = timeline.offsetPx.getFloatValue() + delta;
        if (!skipClamp) {
            float width = ((Number) timeline.widthPx.getValue()).floatValue();
            offset = Math.max(-width, Math.min(0.0f, offset));
        }
        timeline.offsetPx.setFloatValue(offset);
    }
}
