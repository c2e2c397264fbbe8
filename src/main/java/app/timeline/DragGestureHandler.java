/*
 * Handles a tap on the timeline aimed at the selected clip's trim edges. When the selection is not
 * tracking and has an active target clip, handleEdgeTap works out which row and which timeline
 * offset the tap hit. If the tap lies in the selected row within a handle zone at the clip's start
 * or end, it dispatches StateReducer action 11 or 14 with the tap time to the player. The timeline
 * state is read anew at each check, so the latest ClipsTimelineState decides.
 */
package app.timeline;

import app.anim.StateReducer;
import app.editor.screen.TimelineData;
import app.support.TimelineTrack;
import app.timeline2.Clip;
import app.base.BaseViewModel;
import editor.state.PlaybackComponent;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class DragGestureHandler implements kotlin.jvm.functions.Function2 {
    public final MutableState timelineState;
    public final TimelineData dragTarget;
    public final DerivedState pixelsPerUs;
    public final float handleWidth;
    public final SnapshotMutableFloatStateImpl trackScroll;

    public final float rowHeightPx;
    public final float gapPx;
    public final DerivedState dragRow;
    public final androidx.compose.ui.unit.Density density;
    public final t.c_2 animatable;

    public DragGestureHandler(MutableState state, TimelineData dragTarget, DerivedState pixelsPerUs, float handleWidth, SnapshotMutableFloatStateImpl trackScroll, float rowHeightPx, float gapPx, DerivedState dragRow, androidx.compose.ui.unit.Density density, t.c_2 animatable) {
        this.timelineState = state;
        this.dragTarget = dragTarget;
        this.pixelsPerUs = pixelsPerUs;
        this.handleWidth = handleWidth;
        this.trackScroll = trackScroll;
        this.rowHeightPx = rowHeightPx;
        this.gapPx = gapPx;
        this.dragRow = dragRow;
        this.density = density;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o1.c_2 touch = (o1.c_2) obj;
        // When this flag is true no action is dispatched, though the row and zone checks still
        // run.
        boolean handled = ((Boolean) obj2).booleanValue();
        if (!((ClipsTimelineState) this.timelineState.getValue()).selection.hasTracking()) {
            Clip clip = ((ClipsTimelineState) this.timelineState.getValue()).selection.getActiveTarget();
            if (clip != null) {
                return handleEdgeTap(clip, touch, handled);
            }
        }
        return ak.y_2.a;
    }

    // A tap near the active clip's left or right edge dispatches the matching reducer action.
    private Object handleEdgeTap(Clip clip, o1.c_2 touch, boolean handled) {
        TimelineData dragTarget = this.dragTarget;
        // Offset packs x in the high and y in the low 32 bits.
        float touchY = Float.intBitsToFloat((int) (touch.a & 0xffffffffL));
        // Maps the tap's y position to a row index; taps outside the selected row end below
        // without any action.
        int layerIndex = TimelineTrack.computeCueIndex(this.trackScroll, this.rowHeightPx, this.gapPx, this.dragRow, this.density, this.timelineState, this.animatable, touchY);
        PlaybackComponent playback = dragTarget.editor;
        // Tap x is measured from the screen centre and shifted by dragTarget.offsetPx, giving the
        // pixel offset that the clip edges are compared against.
        float offsetPx = Float.intBitsToFloat((int) (touch.a >> 32)) - (dragTarget.screenWidthPx * 0.5f) - dragTarget.offsetPx.g();
        if (layerIndex != ((ClipsTimelineState) this.timelineState.getValue()).selectedLayer) {
            return ak.y_2.a;
        }
        float clipStart = clip.getStartUs();
        DerivedState windowState = this.pixelsPerUs;
        float scaleValue = clipStart * (float) ((Number) windowState.getValue()).doubleValue();
        float scaleValueEnd = (float) clip.getEndUs() * (float) ((Number) windowState.getValue()).doubleValue();
        float handleWidth = this.handleWidth;
        // Each zone reaches a full handleWidth outside the clip but only 20% of it inside.
        // Example: pixelsPerUs 0.0001 with start 1,000,000 µs and end 3,000,000 µs puts the edges
        // at 100 and 300 px. With handleWidth 40 the left zone is [60, 108] and the right zone
        // [292, 340].
        float leftLower = scaleValue - handleWidth;
        float leftUpper = scaleValue + (handleWidth * 0.2f);
        float rightLower = scaleValueEnd - (handleWidth * 0.2f);
        float rightUpper = scaleValueEnd + handleWidth;
        // No action is taken while the selection is editing or a bottom sheet is shown.
        if (((ClipsTimelineState) this.timelineState.getValue()).selection.isEditing() || ((ClipsTimelineState) this.timelineState.getValue()).selection.hasBottomSheet()) {
            return ak.y_2.a;
        }
        // Converts the tap back to microseconds: the offset used for the zone tests divided by scale.
        long timeUs = (long) (offsetPx / ((Number) windowState.getValue()).doubleValue());
        // The start zone is tested first, so on a clip short enough for the zones to overlap, a
        // tap in the overlap dispatches action 11. With the numbers above, a tap at 80 px
        // dispatches 11 with 800,000 µs.
        if (offsetPx >= leftLower && offsetPx <= leftUpper && !handled) {
            BaseViewModel viewModel = playback.getPlayer();
            viewModel.getClass();
            viewModel.dispatch(new StateReducer(11, timeUs));
        } else if (offsetPx < rightLower || offsetPx > rightUpper || handled) {
            return ak.y_2.a;
        } else {
            BaseViewModel viewModel = playback.getPlayer();
            viewModel.getClass();
            viewModel.dispatch(new StateReducer(14, timeUs));
        }
        return ak.y_2.a;
    }
}
