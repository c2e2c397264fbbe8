/*
 * Clips-timeline scroll scope. It moves the shared pixel offset through MathUtil.applyDelta and
 * reports how much was consumed. It also has a drag helper that maps a pointer x to a timestamp
 * and seeks the trim start or trim end. The constructor sets dragOffset, isDragging and selection
 * as aliases of offsetState, scaleState and selectionState.
 */
package app.timeline;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.editor.screen.TimelineData;
import app.support.MathUtil;
import app.timeline2.TimelineState;

import editor.state.PlaybackComponent;
import editor.state.SelectionState;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Scroll scope for the clips timeline; also turns a drag position into a timestamp for the
 * trim edge that is being moved.
 */
public final class ClipScrollHandler implements ScrollScope {
    public final TimelineData timeline;
    public final MutableState scaleState;
    public final MutableState offsetState;
    public final State selectionState;
    public final TimelineData clipTimeline;
    // The names MotionStateReducer kind 2 reads the drag offset, zoom flag and selection under.
    public final MutableState dragOffset;
    public final MutableState isDragging;
    public final State selection;

    public ClipScrollHandler(TimelineData timeline, MutableState scaleState, MutableState offsetState, MutableState selectionState, TimelineData clipTimeline) {
        this.timeline = timeline;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.selectionState = selectionState;
        this.clipTimeline = clipTimeline;
        this.dragOffset = offsetState;
        this.isDragging = scaleState;
        this.selection = selectionState;
    }

    /** An offset kept between -widthPx (the timeline's end at the playhead) and 0, as MathUtil.applyDelta clamps. */
    public final float clampOffset(float offset) {
        // Example: with widthPx 1000, an offset of 50 becomes 0 and an offset of -1200 becomes
        // -1000.
        float width = ((Number) timeline.widthPx.getValue()).floatValue();
        return Math.max(-width, Math.min(0.0f, offset));
    }

    @Override
    public final float scrollBy(float value) {
        TimelineData data = timeline;
        float before = data.offsetPx.getFloatValue();
        // Clamping is skipped unless the selection has a trim range. The consumed amount is
        // measured on timeline's offsetPx, before and after the delta is applied through
        // clipTimeline.
        boolean skipClamp = !((SelectionState) selectionState.getValue()).hasTrimRange();
        MathUtil.applyDelta(clipTimeline, value, skipClamp);
        return data.offsetPx.getFloatValue() - before;
    }

    public final void seekOnDrag(float value, long offset) {
        // The pointer x is the high 32 bits of the packed offset, read as float bits.
        float width = Float.intBitsToFloat((int) (offset >> 32));
        TimelineData data = timeline;
        // x is taken relative to the screen centre, then shifted by the scroll offset. Example:
        // screenWidthPx 1080, x 640 and offsetPx -200 give 100 + 200 = 300. With widthPx 2000 the
        // ratio is 0.15, so a 10,000,000 µs duration gives a target of 1,500,000 µs.
        float fraction = (width - data.screenWidthPx * 0.5f) - data.offsetPx.getFloatValue();
        float ratio = fraction / ((Number) data.widthPx.getValue()).floatValue();
        PlaybackComponent clipEditorState = data.editor;
        long durationUs = (long) (ratio * ((TimelineState) ((StateFlow) clipEditorState.progressState.flow).getValue()).durationUs);
        State selection = selectionState;
        // A set trim start takes precedence. The end is sought only when no start is set, and
        // nothing happens when neither is set.
        if (((SelectionState) selection.getValue()).trimStartUs != null) {
            clipEditorState.getPlayer().seekTrimStart(durationUs);
            return;
        }
        if (((SelectionState) selection.getValue()).trimEndUs != null) {
            clipEditorState.getPlayer().seekTrimEnd(durationUs);
        }
    }
}
