/*
 * Moves one overlay clip to another overlay layer and time as an undoable edit. The undo seek
 * point comes from the overlay's start when the action is built, while the caller supplies the
 * redo point. applyToOverlayTracks edits the caller's layer list in place in two stages. First it
 * rewrites the overlay's current layer without the overlay. Then it places a shifted copy on the
 * layer at this.index, or in a newly inserted layer when the overlap check reports a clash or the
 * index is negative.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import editor.state.PlaybackComponent;

import app.timeline2.AudioLayer;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayPresenterLayer;
import app.timeline2.OverlayTrack;
import app.timeline2.TimelineUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class ReorderOverlay extends EditAction {
    public final Clip2 overlay;
    public final long positionOffsetUs;
    public final int index;
    public final long redoSeekToUs;
    public final long undoSeekToUs;

    public ReorderOverlay(Clip2 clip, long positionOffsetUs, int index, long redoSeekToUs) {
        super(R.string.history_reorder);
        this.overlay = clip;
        this.positionOffsetUs = positionOffsetUs;
        this.index = index;
        this.redoSeekToUs = redoSeekToUs;
        // Read before any move, so undo seeks to the overlay's original start.
        this.undoSeekToUs = clip.getPositionUs();
    }

    @Override
    public final Long getRedoSeekToUs() {
        return this.redoSeekToUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReorderOverlay)) {
            return false;
        }
        ReorderOverlay reorderHw = (ReorderOverlay) obj;
        if (!Intrinsics.areEqual(this.overlay, reorderHw.overlay)) {
            return false;
        }
        if (this.positionOffsetUs != reorderHw.positionOffsetUs) {
            return false;
        }
        if (this.index != reorderHw.index) {
            return false;
        }
        return this.redoSeekToUs == reorderHw.redoSeekToUs;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return this.undoSeekToUs;
    }

    @Override
    public final int hashCode() {
        // Built from overlay, positionOffsetUs, index and redoSeekToUs, the fields that equals
        // checks, which keeps hashCode consistent with equals.
        return Long.hashCode(this.redoSeekToUs) + HashUtil.hashInt(this.index, HashUtil.hashLong(this.positionOffsetUs, this.overlay.hashCode() * 31, 31), 31);
    }

    @Override
    public final void applyToOverlayTracks(List list, PlaybackComponent playbackComponent) {
        Clip2 clip2 = this.overlay;
        int layerIndex = clip2.getLayer();
        // Pad the track list with empty layers up to the overlay's layer.
        if (layerIndex >= list.size()) {
            // Example: with 1 layer and the overlay on layer 2, this adds 2 - 1 + 1 = 2 empty
            // OverlayLayers, so list.get(2) is valid.
            int missing = layerIndex - list.size() + 1;
            for (int i = 0; i < missing; i++) {
                list.add(new OverlayLayer());
            }
        }
        OverlayTrack overlayLayer = (OverlayLayer) list.get(layerIndex);
        String id = clip2.getId();
        // A new TreeMap built from the layer's clips, so the removeIf below leaves the existing
        // layer's map alone.
        TreeMap map = new TreeMap<>((Map) overlayLayer.clips);
        IdRemovalFilter removal = new IdRemovalFilter(id, 3);
        map.values().removeIf(value -> (Boolean) removal.invoke(value));
        OverlayLayer withoutOverlay = new OverlayLayer(map);
        list.set(clip2.getLayer(), withoutOverlay);

        OverlayLayer layer2 = (OverlayLayer) bk.n_2.G(this.index, list);
        long offset = this.positionOffsetUs;
        // The range tested is the overlay's start and end, both shifted by positionOffsetUs, and
        // the overlay's id is passed along. If the lookup yields null, there is no overlap.
        boolean hasOverlap = layer2 != null
                ? TimelineUtils.hasOverlap(layer2, clip2.getPositionUs() + offset, clip2.getEndPositionUs() + offset, clip2.getId())
                : false;

        // The copy is given the shifted start and this.index as its layer.
        Clip moved = Clip2.copyWith(clip2, null, clip2.getPositionUs() + offset, 0L, null, this.index, null, null, null, null, null, 1005);

        // Direct placement needs both no overlap and a non-negative index; otherwise the code
        // below inserts a new layer.
        if (!hasOverlap && moved.getLayer() >= 0) {
            int movedLayer = moved.getLayer();
            if (movedLayer >= list.size()) {
                int missing = movedLayer - list.size() + 1;
                for (int i = 0; i < missing; i++) {
                    list.add(new OverlayLayer());
                }
            }
            OverlayTrack targetLayer = (OverlayTrack) list.get(movedLayer);
            TreeMap withMoved = new TreeMap<>((Map) targetLayer.clips);
            long movedPos = moved.getPositionUs();
            withMoved.put(movedPos, moved);
            OverlayTrack updated;
            // The rebuilt destination keeps the concrete layer class of the layer it replaces.
            if (targetLayer instanceof OverlayPresenterLayer) {
                updated = new OverlayPresenterLayer(withMoved);
            } else if (targetLayer instanceof OverlayLayer) {
                updated = new OverlayLayer(withMoved);
            } else {
                if (!(targetLayer instanceof AudioLayer)) {
                    throw new NoWhenBranchMatchedException();
                }
                updated = new AudioLayer(withMoved);
            }
            OverlayLayer updatedLayer = (OverlayLayer) updated;
            list.set(moved.getLayer(), updatedLayer);
            return;
        }
        // The target layer is taken or missing: the overlay gets a new layer of its own.
        OverlayTrack emptyLayer = new OverlayLayer();
        TreeMap withMoved = new TreeMap<>((Map) emptyLayer.clips);
        long movedPos = moved.getPositionUs();
        withMoved.put(movedPos, moved);
        OverlayLayer movedLayer = new OverlayLayer(withMoved);
        // Inserting shifts later layers up by one, and a negative layer is clamped to 0. Example:
        // an overlap on layer 0 of 2 layers puts the overlay alone on layer 0 and moves the old
        // layers to 1 and 2.
        list.add(Math.max(moved.getLayer(), 0), movedLayer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReorderOverlay(overlay=");
        sb.append(this.overlay);
        sb.append(", positionOffsetUs=");
        sb.append(this.positionOffsetUs);
        sb.append(", layerIndex=");
        sb.append(this.index);
        sb.append(", redoSeekToUs=");
        sb.append(this.redoSeekToUs);
        sb.append(')');
        return sb.toString();
    }
}
