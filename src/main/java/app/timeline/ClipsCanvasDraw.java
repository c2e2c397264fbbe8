/*
 * Draw callback for the clips canvas. Given the draw scope and the viewport, it draws every clip
 * tile in the visible time range. When a clip is selected, it then draws a marker over the active
 * clip's span. Tile drawing is delegated to a fresh TileDrawer, which carries the stored path,
 * paint, colour, bounds and badge helpers and receives the viewport's ClipWindow as its scope.
 */
package app.timeline;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.editor.screen.TimelineData;
import app.pathcache.MarkerDrawer;
import app.pathcache.PinMarker;
import app.pathcache.PlayheadOverlay;
import app.pathcache.SpeedVolumeBadge;
import app.timeline2.TimelineState;
import app.timeline2.VideoClip;

import editor.state.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsCanvasDraw implements Function2 {
    public final TimelineData state;
    public final MarkerDrawer clipsPainter;
    public final Path pathDrawer;
    public final long cornerRadius;
    public final long overlayHolder;
    public final float tileWidth;
    public final State color;
    public final RectF bounds;
    public final Paint paint;
    public final PinMarker pinMarker;
    public final SpeedVolumeBadge speedVolumeBadge;
    public final PlayheadOverlay playheadOverlay;
    public final MutableState labelState;

    public ClipsCanvasDraw(TimelineData state, MarkerDrawer clipsPainter, Path pathDrawer, long cornerRadius, long overlayHolder, float tileWidth, MutableState color, RectF bounds, Paint paint, PinMarker pinMarker, SpeedVolumeBadge speedVolumeBadge, PlayheadOverlay playheadOverlay, MutableState labelState) {
        this.state = state;
        this.clipsPainter = clipsPainter;
        this.pathDrawer = pathDrawer;
        this.cornerRadius = cornerRadius;
        this.overlayHolder = overlayHolder;
        this.tileWidth = tileWidth;
        this.color = color;
        this.bounds = bounds;
        this.paint = paint;
        this.pinMarker = pinMarker;
        this.speedVolumeBadge = speedVolumeBadge;
        this.playheadOverlay = playheadOverlay;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DrawScope $this$ClipsCanvas = (DrawScope) p1;
        TimelineViewport timeline = (TimelineViewport) p2;
        Intrinsics.checkNotNullParameter($this$ClipsCanvas, "$this$ClipsCanvas");
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        // The ClipWindow's owner is this same viewport, so the time range below comes from the
        // viewport's own scroll state.
        ClipWindow scope = timeline.clipWindow;
        TimelineState timelineState = scope.owner.getTimeline();
        // The range runs from the time scrolled out on the left to the time at the right edge.
        // When nothing is scrolled out, the start is 0.
        long scrollOffsetUs = scope.owner.scrollOffsetUs();
        long currentPositionUs = scope.owner.currentPositionUs();
        // A new TileDrawer is built on every draw, so it always holds the current draw scope.
        TileDrawer tileDrawer = new TileDrawer(scope, this.pathDrawer, $this$ClipsCanvas, this.cornerRadius, this.state, timeline, this.overlayHolder, this.tileWidth, this.color, this.bounds, this.paint, this.pinMarker, this.speedVolumeBadge, this.playheadOverlay, this.labelState);
        timelineState.forEachInRange(scrollOffsetUs, currentPositionUs, tileDrawer);
        State selectionState = this.state.selectionState;
        // The selection flag is read from the timeline data, not from the viewport.
        if (((SelectionState) selectionState.getValue()).isClipSelected) {
            // getActiveClip throws IllegalStateException when the playback state has no active
            // clip, so a selected clip must have one set.
            VideoClip activeClip = timeline.getActiveClip();
            long positionUs = activeClip.positionUs;
            // Example: positionUs 1,000,000 and length 500,000 at a scale of 0.0002 px/µs give
            // startX 200 and endX 300.
            float startX = (float) (positionUs * timeline.scale);
            float endX = (float) ((timeline.getActiveClip().getTimelineLength() + positionUs) * timeline.scale);
            // The marker is highlighted only when not editing and no bottom sheet is open.
            boolean highlight = !((SelectionState) selectionState.getValue()).isEditing() && !((SelectionState) selectionState.getValue()).hasBottomSheet();
            clipsPainter.drawMarker($this$ClipsCanvas, startX, endX, highlight);
        }
        return Unit.INSTANCE;
    }
}
