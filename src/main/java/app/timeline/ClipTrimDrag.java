/*
 * Press handler for the timeline. It turns a packed pointer position into a timeline x and a y,
 * then finds the pixel spans around the active clip's two edges. If the press lands on an edge, it
 * dispatches an edge event carrying the pressed timestamp. The clip and duration come from the
 * editor component's settings and progress flows, and the selection state decides whether the
 * press counts at all.
 */
package app.timeline;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import o1.c_2;

import app.editor.event.EditorEvent;
import app.editor.screen.TimelineData;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;
import app.util.Interpolation;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Handles a press on the timeline: a press in the top band near the start or end edge of the
 * active clip sends the matching edge event for the pressed timestamp.
 */
public final class ClipTrimDrag implements Function2 {
    public final TimelineData clipState;
    public final float handleWidth;
    public final float edgeZone;
    public final State playbackState;

    public ClipTrimDrag(TimelineData clipState, float handleWidth, float edgeZone, MutableState playbackState) {
        this.clipState = clipState;
        this.handleWidth = handleWidth;
        this.edgeZone = edgeZone;
        this.playbackState = playbackState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The packed value holds x in the high 32 bits and y in the low 32 bits, each as float
        // bits.
        long offset = ((c_2) p1).packedValue;
        boolean isImageActive = (Boolean) p2;
        float width = Float.intBitsToFloat((int) (offset >> 32));
        TimelineData data = clipState;
        // This is the same mapping as ClipScrollHandler.seekOnDrag: x relative to the screen
        // centre, minus the scroll offset, gives a position on the full timeline width.
        float offsetX = (width - data.screenWidthPx * 0.5f) - data.offsetPx.getFloatValue();
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        PlaybackComponent trackEditor = data.editor;
        VideoClip overlay = ((PlaybackState) ((StateFlow) trackEditor.settingsState.flow).getValue()).activeClip;
        // With no active clip the press is ignored.
        if (overlay != null) {
            long offsetUs = overlay.positionUs;
            long duration = ((TimelineState) ((StateFlow) trackEditor.progressState.flow).getValue()).durationUs;
            long clipEnd = overlay.getTimelineLength() + offsetUs;
            // Example: positionUs 2,000,000, length 3,000,000, duration 10,000,000 and widthPx
            // 2000 give startX 400 and endX 1000. With handleWidth 30, the edge spans are 370–430
            // and 970–1030.
            float startX = (float)(((double) offsetUs / duration) * ((Number) data.widthPx.getValue()).doubleValue());
            float endX = (float)(((Number) data.widthPx.getValue()).doubleValue() * ((double) clipEnd / duration));
            float leftStart = startX - handleWidth;
            float leftEnd = startX + handleWidth;
            float rightStart = endX - handleWidth;
            float rightEnd = endX + handleWidth;
            float midPoint = Interpolation.lerp(endX, startX, 0.5f, startX);
            boolean isTopBand = y < edgeZone;
            // Requiring offsetX to be on the matching side of midPoint stops one press from
            // counting for both edges when a short clip makes the two spans overlap.
            boolean onLeft = offsetX >= leftStart && offsetX <= leftEnd && offsetX < midPoint;
            boolean onRight = offsetX >= rightStart && offsetX <= rightEnd && offsetX > midPoint;
            State selectionState = playbackState;
            // Presses are ignored while editing or while a bottom sheet is shown.
            if (!((SelectionState) selectionState.getValue()).isEditing() && ((SelectionState) selectionState.getValue()).bottomSheet == null) {
                // Example: offsetX 400 on a 2000 px width with a 10,000,000 µs duration gives a
                // timestamp of 2,000,000.
                long timestamp = (long)((offsetX / ((Number) data.widthPx.getValue()).floatValue()) * duration);
                // The left edge sends event code 11 and the right edge sends code 14. Both need
                // the top band, a selected clip and no active image, and the left check runs
                // first.
                if (onLeft && isTopBand && ((SelectionState) selectionState.getValue()).isClipSelected && !isImageActive) {
                    trackEditor.getPlayer().dispatch(new EditorEvent(11, timestamp));
                } else if (onRight && isTopBand && ((SelectionState) selectionState.getValue()).isClipSelected && !isImageActive) {
                    trackEditor.getPlayer().dispatch(new EditorEvent(14, timestamp));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
