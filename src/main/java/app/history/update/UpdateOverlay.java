/*
 * Undoable edit that replaces one overlay clip with its updated version inside an overlay layer.
 * It carries its own title resource and the positions to seek to after redo and undo.
 * applyToOverlayTracks works on a copy of the old layer's map and installs a new layer built from
 * it.
 */
package app.history.update;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import editor.state.PlaybackComponent;

import app.timeline2.Clip2;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;

public final /* data */ class UpdateOverlay extends EditAction {
    public final Clip2 newOverlay;
    public final Clip2 oldOverlay;
    public final int nameRes;
    public final long redoSeekToUs;
    public final long undoSeekToUs;

    /**
     * nameRes is both passed to super and kept in a field, which getTitleResId returns; only old
     * is checked with qk.k_2.g.
     */
    public UpdateOverlay(Clip2 old, Clip2 newOverlay, long redoSeekToUs, long undoSeekToUs, int nameRes) {
        super(nameRes);
        qk.k_2.g(old, "old");
        this.oldOverlay = old;
        this.newOverlay = newOverlay;
        this.redoSeekToUs = redoSeekToUs;
        this.undoSeekToUs = undoSeekToUs;
        this.nameRes = nameRes;
    }

    @Override
    public final int getTitleResId() {
        return this.nameRes;
    }

    @Override
    public final Long getRedoSeekToUs() {
        return Long.valueOf(this.redoSeekToUs);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOverlay)) {
            return false;
        }
        UpdateOverlay updateOverlay = (UpdateOverlay) obj;
        return qk.k_2.c(this.oldOverlay, updateOverlay.oldOverlay) && qk.k_2.c(this.newOverlay, updateOverlay.newOverlay) && this.redoSeekToUs == updateOverlay.redoSeekToUs && this.undoSeekToUs == updateOverlay.undoSeekToUs && this.nameRes == updateOverlay.nameRes;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return Long.valueOf(this.undoSeekToUs);
    }

    @Override
    public int hashCode() {
        return (((((((this.oldOverlay.hashCode() * 31) + this.newOverlay.hashCode()) * 31) + Long.hashCode(this.redoSeekToUs)) * 31) + Long.hashCode(this.undoSeekToUs)) * 31) + Integer.hashCode(this.nameRes);
    }

    @Override
    public void applyToOverlayTracks(List list, PlaybackComponent playbackState) {
        // Pad the track list so that the overlay's layer exists
        if (this.oldOverlay.getLayer() >= list.size()) {
            // Same padding rule as for audio: for layer 3 with one layer present it adds 3 - 1 + 1
            // = 3 empty OverlayLayers, so index 3 exists.
            int size = (this.oldOverlay.getLayer() - list.size()) + 1;
            for (int i = 0; i < size; i++) {
                list.add(new OverlayLayer());
            }
        }
        OverlayTrack overlayLayer = (OverlayLayer) list.get(this.oldOverlay.getLayer());
        // The copy leaves the existing OverlayLayer's map unchanged.
        TreeMap treeMap = new TreeMap((Map) overlayLayer.overlaysByPosition);
        // Removes by value instead of by position key, testing every entry with a SameIdPredicate
        // built from the new overlay and argument 1.
        treeMap.values().removeIf((new SameIdPredicate(this.newOverlay, 1))::invoke);
        // The key is the new overlay's getPositionUs; put replaces any clip left at that same key.
        treeMap.put(Long.valueOf(this.newOverlay.getPositionUs()), this.newOverlay);
        // The new overlay is stored in the old overlay's layer, whatever layer the new overlay
        // reports.
        list.set(this.oldOverlay.getLayer(), new OverlayLayer(treeMap));
    }

    @Override
    public String toString() {
        return "UpdateOverlay(old=" + this.oldOverlay + ", new=" + this.newOverlay + ", redoSeekToUs=" + this.redoSeekToUs + ", undoSeekToUs=" + this.undoSeekToUs + ", nameRes=" + this.nameRes + ')';
    }
}
