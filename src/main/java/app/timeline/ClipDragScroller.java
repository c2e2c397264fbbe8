/*
 * A drag-scroll scope whose offset lives in a shared MutableFloatState, so any reader of that
 * state sees each step. The clamp limits are the values captured at construction, and they are
 * passed unchanged to TimelineTrack.clampScrollOffset on every call.
 */
package app.timeline;

import t.c_2;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import app.support.TimelineTrack;

/**
 * Scroll scope that moves the timeline scroll offset by a delta, clamped to the allowed range,
 * and reports the amount actually consumed.
 */
public final class ClipDragScroller implements ScrollScope {
    public final MutableFloatState scrollOffset;
    public final State flagState;
    public final float leftEdge;
    public final float rightEdge;
    public final Density density;
    public final MutableState contentWidth;
    public final float threshold;
    public final MutableState viewportSizePx;
    public final c_2 screenWidth;

    public ClipDragScroller(MutableFloatState scrollOffset, MutableState flagState, float leftEdge, float rightEdge, Density density, MutableState contentWidth, float threshold, MutableState viewportSizePx, c_2 screenWidth) {
        this.scrollOffset = scrollOffset;
        this.flagState = flagState;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.density = density;
        this.contentWidth = contentWidth;
        this.threshold = threshold;
        this.viewportSizePx = viewportSizePx;
        this.screenWidth = screenWidth;
    }

    @Override
    public final float scrollBy(float value) {
        // While the flag state unboxes to true, the offset is left untouched and 0 is reported as
        // consumed.
        if (TimelineTrack.unboxFlag(flagState)) return 0f;
        float before = scrollOffset.getFloatValue();
        float target = scrollOffset.getFloatValue() + value;
        MutableFloatState newValue = scrollOffset;
        // The clamp can cut a move short, and the return value is the distance actually moved, not
        // the requested delta. Example: offset -100, delta -50 and a clamp floor of -120 give a
        // new offset of -120, so -20 is returned rather than -50.
        newValue.setFloatValue(TimelineTrack.clampScrollOffset(leftEdge, rightEdge, density, contentWidth, threshold, viewportSizePx, screenWidth, target));
        return newValue.getFloatValue() - before;
    }

    /** scrollBy under the name the drag auto-scroll (SwitchLambda kind 2) calls. */
    public final float scrollSpeedFor(float value) {
        return scrollBy(value);
    }
}
