/*
 * Undoable edit that applies tracking data and a position keyframe property to one overlay,
 * clamping its start and length into the window set by positionLimitUs and positionEndLimitUs.
 * applyToOverlayTracks builds the adjusted copy, removes the previous entry from a copied layer
 * map and installs a new OverlayLayer, leaving the old layer object untouched. The seek getters
 * read redoPosition and undoPosition, which mirror the microsecond fields.
 */
package app.history.update;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import editor.state.PlaybackComponent;

import app.anim.SwitchLambda3;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.KeyframesProperty;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;
import app.tracking.Tracking;

public final /* data */ class UpdateTracking extends EditAction {
    public final long positionLimitUs;
    public final long positionEndLimitUs;
    public final int nameRes;
    public final Clip2 overlay;
    public final KeyframesProperty positionKeyframe;
    public final long redoPosition;
    public final long redoPositionUs;
    public final long undoPosition;
    public final long undoPositionUs;
    public final Tracking tracking;

    public UpdateTracking(Clip2 overlay, long positionLimitUs, long positionEndLimitUs, long redoPositionUs, long undoPositionUs, Tracking tracking, KeyframesProperty positionKeyframe, int nameRes) {
        super(nameRes);
        // overlay and positionKeyframe go through qk.k_2.g; tracking may be null, which hashCode
        // counts as 0.
        qk.k_2.g(overlay, "overlay");
        qk.k_2.g(positionKeyframe, "positionKeyframe");
        this.overlay = overlay;
        this.positionLimitUs = positionLimitUs;
        this.positionEndLimitUs = positionEndLimitUs;
        this.redoPositionUs = redoPositionUs;
        this.undoPositionUs = undoPositionUs;
        this.tracking = tracking;
        this.positionKeyframe = positionKeyframe;
        this.nameRes = nameRes;
        this.redoPosition = redoPositionUs;
        this.undoPosition = undoPositionUs;
    }

    @Override
    public final int getTitleResId() {
        return this.nameRes;
    }

    @Override
    public final Long getRedoSeekToUs() {
        return Long.valueOf(this.redoPosition);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateTracking)) {
            return false;
        }
        UpdateTracking updateTracking = (UpdateTracking) obj;
        return qk.k_2.c(this.overlay, updateTracking.overlay) && this.positionLimitUs == updateTracking.positionLimitUs && this.positionEndLimitUs == updateTracking.positionEndLimitUs && this.redoPositionUs == updateTracking.redoPositionUs && this.undoPositionUs == updateTracking.undoPositionUs && qk.k_2.c(this.tracking, updateTracking.tracking) && qk.k_2.c(this.positionKeyframe, updateTracking.positionKeyframe) && this.nameRes == updateTracking.nameRes;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return Long.valueOf(this.undoPosition);
    }

    @Override
    public int hashCode() {
        int hash = ((((((((((this.overlay.hashCode() * 31) + Long.hashCode(this.positionLimitUs)) * 31) + Long.hashCode(this.positionEndLimitUs)) * 31) + Long.hashCode(this.redoPositionUs)) * 31) + Long.hashCode(this.undoPositionUs)) * 31) + (this.tracking == null ? 0 : this.tracking.hashCode())) * 31;
        return ((hash + this.positionKeyframe.hashCode()) * 31) + Integer.hashCode(this.nameRes);
    }

    @Override
    public void applyToOverlayTracks(List list, PlaybackComponent playbackState) {
        // Pad the track list so that the overlay's layer exists
        if (this.overlay.getLayer() >= list.size()) {
            // Pads with empty OverlayLayers: for layer 2 in an empty list it adds 2 - 0 + 1 = 3
            // layers.
            int size = (this.overlay.getLayer() - list.size()) + 1;
            for (int i = 0; i < size; i++) {
                list.add(new OverlayLayer());
            }
        }
        OverlayTrack overlayLayer = (OverlayLayer) list.get(this.overlay.getLayer());
        // Keep the overlay within the allowed start and end limits
        long max = Math.max(this.overlay.getPositionUs(), this.positionLimitUs);
        long coerceAtMost = Math.min(this.overlay.getTimelineLength(), this.positionEndLimitUs - max);
        // The adjusted start and length go to copyWith together with positionKeyframe and
        // tracking; the resulting copy, not the captured overlay, is what gets stored.
        Clip copyWith = Clip2.copyWith$default(this.overlay, null, max, coerceAtMost, this.positionKeyframe, 0, this.tracking, null, null, null, null, 977);
        TreeMap treeMap = new TreeMap((Map) overlayLayer.overlaysByPosition);
        // A fresh SwitchLambda3 built from the copy with argument 6 is made for each value tested,
        // and matching entries are dropped by value, not by key.
        treeMap.values().removeIf(v -> (Boolean) new SwitchLambda3(copyWith, 6).invoke(v));
        // The key is read back from the copy's getPositionUs rather than taken from max; put
        // replaces anything still stored at that key.
        treeMap.put(Long.valueOf(copyWith.getPositionUs()), copyWith);
        list.set(this.overlay.getLayer(), new OverlayLayer(treeMap));
    }

    @Override
    public String toString() {
        return "UpdateTracking(overlay=" + this.overlay + ", positionLimitUs=" + this.positionLimitUs + ", positionEndLimitUs=" + this.positionEndLimitUs + ", redoPositionUs=" + this.redoPositionUs + ", undoPositionUs=" + this.undoPositionUs + ", tracking=" + this.tracking + ", positionKeyframe=" + this.positionKeyframe + ", nameRes=" + this.nameRes + ')';
    }
}
