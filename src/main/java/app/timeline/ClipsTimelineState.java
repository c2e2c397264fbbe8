/*
 * Holds one snapshot of the timeline's layout and drag state: the layers, the clip map, the
 * duration in microseconds, the selected layer, the active clip, keyframes, the trim selection and
 * the drag row limits. It also holds four Compose states that change during a drag: dragged clip,
 * drop offset, target layer and insert layer. The constructor stores each argument under its own
 * name, again under the alias names other screens read, and wraps keyframes in a TrackHeaderState
 * when present. The getters expose the same objects under further names. A second constructor
 * fills omitted arguments from a bit mask, and equals, hashCode and toString cover only the twelve
 * primary fields.
 */
package app.timeline;

import app.editor.ui2.KeyframesState;
import app.timeline2.VideoClip;
import editor.state.SelectionState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class ClipsTimelineState {
    /**
     * Built on first access and then reused. Mask 255 sets all eight bits, so every argument takes
     * its default: a new TreeMap, duration 0, selected layer -2, no active clip, no keyframes, a
     * new SelectionState and no drag info, with the drag states at null, -1, -2 and -2.
     */
    public static final kotlin.Lazy defaultLazy = ak.a_2.d(() -> new ClipsTimelineState(null, null, 0L, 0, null, null, null, null, 255));
    /** defaultLazy under the name TimelineTrack reads. */
    public static final kotlin.Lazy DEFAULT = defaultLazy;
    public final List layers;
    /**
     * Looked up by a clip's start time through ClipLookup.findClipAt during trim drags.
     */
    public final NavigableMap clipsMap;
    public final long durationUs;
    /**
     * -2 when no layer is selected (the mask default); DragGestureHandler compares a tapped row
     * against it.
     */
    public final int selectedLayer;
    public final VideoClip activeClip;
    public final KeyframesState keyframes;
    public final SelectionState selection;
    public final LayerDragInfo layerDragInfo;
    /**
     * Non-null exactly while a clip is being dragged; isDragging and DragUpdateHandler branch on
     * it.
     */
    public final MutableState<app.timeline2.Clip> dragWindowState;
    public final MutableLongState dragOffsetUs;
    public final MutableIntState dragLayer;
    public final MutableIntState dragInsertLayer;
    /** The fields under the names TimelineTrack reads them by. */
    public final int activeRow;
    public final MutableState<app.timeline2.Clip> selectedClip;
    public final List tracks;
    public final LayerDragInfo dragBounds;
    public final SnapshotMutableLongStateImpl dragOffset;
    public final SnapshotMutableIntStateImpl targetRow;
    public final SnapshotMutableIntStateImpl insertRow;
    public final long duration;
    public final NavigableMap videoClips;
    /** The keyframe controls' view of keyframes, under the name TimelineTrack reads (null without keyframes). */
    public final app.trackheader.TrackHeaderState headerState;

    public ClipsTimelineState(List layers, NavigableMap clipsMap, long durationUs, int selectedLayer, VideoClip activeClip,
                              KeyframesState keyframes, SelectionState selection, LayerDragInfo layerDragInfo,
                              MutableState dragWindowState, MutableLongState dragOffsetUs, MutableIntState dragLayer,
                              MutableIntState dragInsertLayer) {
        qk.k_2.g(layers, "layers");
        qk.k_2.g(clipsMap, "clipsMap");
        qk.k_2.g(selection, "selection");
        qk.k_2.g(dragWindowState, "dragWindowState");
        qk.k_2.g(dragOffsetUs, "dragOffsetUs");
        qk.k_2.g(dragLayer, "dragLayer");
        qk.k_2.g(dragInsertLayer, "dragInsertLayer");
        this.layers = layers;
        this.clipsMap = clipsMap;
        this.durationUs = durationUs;
        this.selectedLayer = selectedLayer;
        this.activeClip = activeClip;
        this.keyframes = keyframes;
        this.selection = selection;
        this.layerDragInfo = layerDragInfo;
        this.dragWindowState = dragWindowState;
        this.dragOffsetUs = dragOffsetUs;
        this.dragLayer = dragLayer;
        this.dragInsertLayer = dragInsertLayer;
        // The alias fields hold the same values and state objects as the primary fields, so a
        // value set through selectedClip is the value of dragWindowState.
        this.activeRow = selectedLayer;
        this.selectedClip = dragWindowState;
        this.tracks = layers;
        this.dragBounds = layerDragInfo;
        // The drag states must be the SnapshotMutableLongStateImpl and SnapshotMutableIntStateImpl
        // classes; any other MutableLongState or MutableIntState makes these casts throw
        // ClassCastException.
        this.dragOffset = (SnapshotMutableLongStateImpl) dragOffsetUs;
        this.targetRow = (SnapshotMutableIntStateImpl) dragLayer;
        this.insertRow = (SnapshotMutableIntStateImpl) dragInsertLayer;
        this.duration = durationUs;
        this.videoClips = clipsMap;
        // headerState is null whenever keyframes is null, so readers must check it before use.
        this.headerState = keyframes != null ? new app.trackheader.TrackHeaderState(keyframes) : null;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default.
    public ClipsTimelineState(List layers, NavigableMap clipsMap, long durationUs, int selectedLayer, VideoClip videoClip, KeyframesState keyframesState, SelectionState selectionState, LayerDragInfo layerDragInfo, int mask) {
        // Example: mask 8 with selectedLayer 5 gives selectedLayer -2 while every other given
        // argument is kept. The four drag states are created fresh whatever the mask.
        this((mask & 1) != 0 ? bk.w_2.y : layers, (mask & 2) != 0 ? new TreeMap() : clipsMap, (mask & 4) != 0 ? 0L : durationUs, (mask & 8) != 0 ? -2 : selectedLayer, (mask & 16) != 0 ? null : videoClip, (mask & 32) != 0 ? null : keyframesState, (mask & 64) != 0 ? new SelectionState() : selectionState, (mask & 128) != 0 ? null : layerDragInfo, x0.b_2.u(null), new SnapshotMutableLongStateImpl(-1L), new SnapshotMutableIntStateImpl(-2), new SnapshotMutableIntStateImpl(-2));
    }

    /** keyframes under the name PageHighlightDrawer hands the keyframe overlay. */
    public final KeyframesState getTimeScale() {
        return this.keyframes;
    }

    /** dragLayer as PageHighlightDrawer reads it: the row the dragged clip is drawn on. */
    public final androidx.compose.runtime.MutableFloatState getDragRowState() {
        // A new state holding a float copy of the current layer on each call. Writing to it does
        // not change dragLayer, and it does not follow later changes of dragLayer; layer 3 reads
        // as 3.0.
        return new androidx.compose.runtime.SnapshotMutableFloatStateImpl((float) this.dragLayer.getIntValue());
    }

    /** dragOffsetUs as PageHighlightDrawer reads it: the dragged clip's offset in microseconds. */
    public final androidx.compose.runtime.MutableFloatState getDragOffsetState() {
        // Likewise a one-time float copy of dragOffsetUs, so -1 (no drop time) reads as -1.0.
        return new androidx.compose.runtime.SnapshotMutableFloatStateImpl((float) this.dragOffsetUs.getLongValue());
    }

    /** Whether a clip is being dragged (TimelineTrack). */
    public final boolean isDragging() {
        return this.dragWindowState.getValue() != null;
    }

    /** dragWindowState under the name OverlayTask reads: the clip being dragged, or null. */
    public final MutableState<app.timeline2.Clip> getDraggedItem() {
        return this.dragWindowState;
    }

    /** dragOffsetUs under the name OverlayTask reads: the drop time (-1: none). */
    public final MutableLongState getDropTimeUs() {
        return this.dragOffsetUs;
    }

    /** dragLayer under the name OverlayTask reads: the layer the drag is over (-2: none). */
    public final MutableIntState getTargetLayer() {
        return this.dragLayer;
    }

    /** dragInsertLayer under the name OverlayTask reads (-2: none). */
    public final MutableIntState getSourceLayer() {
        return this.dragInsertLayer;
    }

    /** The layers an overlay may be dropped on (OverlayTask), or null without drag info. */
    public final kotlin.ranges.IntRange getLayerRange() {
        return this.layerDragInfo != null ? this.layerDragInfo.overlayAllowedRange : null;
    }

    /** selectedLayer under the name HighlightSyncCoroutine reads (-2: none). */
    public final int getActiveTrackIndex() {
        return this.selectedLayer;
    }

    /**
     * True when either trim edge is set; DragUpdateHandler uses it to send a drag to trim handling
     * when no clip is being dragged.
     */
    public final boolean hasSelection() {
        SelectionState selectionState = this.selection;
        return selectionState.trimEndUs != null || selectionState.trimStartUs != null;
    }

    /**
     * Compares the twelve primary fields in constructor order and stops at the first difference.
     * The alias fields and headerState are derived from those, so they are not compared
     * separately.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipsTimelineState)) {
            return false;
        }
        ClipsTimelineState other = (ClipsTimelineState) obj;
        if (!qk.k_2.c(this.layers, other.layers)) {
            return false;
        }
        if (!qk.k_2.c(this.clipsMap, other.clipsMap)) {
            return false;
        }
        if (this.durationUs != other.durationUs) {
            return false;
        }
        if (this.selectedLayer != other.selectedLayer) {
            return false;
        }
        if (!qk.k_2.c(this.activeClip, other.activeClip)) {
            return false;
        }
        if (!qk.k_2.c(this.keyframes, other.keyframes)) {
            return false;
        }
        if (!qk.k_2.c(this.selection, other.selection)) {
            return false;
        }
        if (!qk.k_2.c(this.layerDragInfo, other.layerDragInfo)) {
            return false;
        }
        if (!qk.k_2.c(this.dragWindowState, other.dragWindowState)) {
            return false;
        }
        if (!qk.k_2.c(this.dragOffsetUs, other.dragOffsetUs)) {
            return false;
        }
        if (!qk.k_2.c(this.dragLayer, other.dragLayer)) {
            return false;
        }
        if (!qk.k_2.c(this.dragInsertLayer, other.dragInsertLayer)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same twelve fields as equals with a multiplier of 31, counting a null activeClip,
     * keyframes or layerDragInfo as 0.
     */
    @Override
    public final int hashCode() {
        int i = 31;
        int layersHash = this.layers.hashCode() * 31;
        int clipsMapHash = (this.clipsMap.hashCode() + layersHash) * i;
        int durationUs = h1.r_2.h(this.durationUs, clipsMapHash, i);
        int selectedLayer = h1.r_2.d(this.selectedLayer, durationUs, i);
        VideoClip videoClip = this.activeClip;
        int activeClipHash = (selectedLayer + (videoClip == null ? 0 : videoClip.hashCode())) * i;
        KeyframesState keyframesState = this.keyframes;
        int keyframesHash = (activeClipHash + (keyframesState == null ? 0 : keyframesState.hashCode())) * i;
        int selectionHash = (selection.hashCode() + keyframesHash) * i;
        LayerDragInfo layerDragInfo = this.layerDragInfo;
        return (this.dragInsertLayer.hashCode() + ((this.dragLayer.hashCode() + ((this.dragOffsetUs.hashCode() + ((this.dragWindowState.hashCode() + ((selectionHash + (layerDragInfo != null ? layerDragInfo.hashCode() : 0)) * i)) * i)) * i)) * i));
    }

    /**
     * Lists only the primary fields, not the aliases or headerState.
     */
    @Override
    public final String toString() {
        return "ClipsTimelineState(layers=" + this.layers + ", clipsMap=" + this.clipsMap + ", durationUs=" + this.durationUs + ", selectedLayer=" + this.selectedLayer + ", activeClip=" + this.activeClip + ", keyframes=" + this.keyframes + ", selection=" + this.selection + ", layerDragInfo=" + this.layerDragInfo + ", dragWindowState=" + this.dragWindowState + ", dragOffsetUs=" + this.dragOffsetUs + ", dragLayer=" + this.dragLayer + ", dragInsertLayer=" + this.dragInsertLayer + ")";
    }
}
