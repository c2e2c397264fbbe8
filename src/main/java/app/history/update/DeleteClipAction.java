package app.history.update;

import com.lanvavia.app.R;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import editor.state.PlaybackComponent;

import app.timeline2.Clip2;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;
import app.timeline2.VideoClip;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes a video clip from the main track (the editor's delete action), with the overlays inside
 * its span, and trims or moves the overlays across or after it (their new start and length by id).
 * Redo lands on the next clip's start, else the previous clip's end; undo lands on the restored clip.
 */
public final class DeleteClipAction extends EditAction {
    public final VideoClip clip;
    public final String nextClipId;
    public final String previousClipId;
    public final Set overlayDeletions;
    public final Map overlayEdits;

    public DeleteClipAction(VideoClip clip, String nextClipId, String previousClipId, Set overlayDeletions, Map overlayEdits) {
        super(R.string.delete);
        Intrinsics.checkNotNullParameter(clip, "clip");
        this.clip = clip;
        this.nextClipId = nextClipId;
        this.previousClipId = previousClipId;
        this.overlayDeletions = overlayDeletions;
        this.overlayEdits = overlayEdits;
    }

    @Override
    public final String getRedoStartId() {
        return this.nextClipId;
    }

    @Override
    public final String getRedoEndId() {
        return this.previousClipId;
    }

    @Override
    public final String getUndoStartId() {
        return this.clip.id;
    }

    @Override
    public final void applyToClipTracks(List list) {
        // index is an int, so this removes by position, not by object.
        list.remove(this.clip.index);
    }

    @Override
    public final void applyToOverlayTracks(List list, PlaybackComponent playbackComponent) {
        ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            OverlayTrack layer = (OverlayLayer) listIterator.next();
            // Each layer's map is rebuilt: a trimmed or moved overlay is keyed by its new start.
            TreeMap map = new TreeMap<>();
            for (Object value : ((Map) layer.clips).values()) {
                Clip2 overlay = (Clip2) value;
                if (this.overlayDeletions.contains(overlay.getId())) {
                    continue;
                }
                OverlayTrim trim = (OverlayTrim) this.overlayEdits.get(overlay.getId());
                if (trim != null) {
                    overlay = Clip2.copyWith(overlay, null, trim.positionUs, trim.lengthUs, null, 0, null, null, null, null, null, 1017);
                }
                map.put(overlay.getPositionUs(), overlay);
            }
            listIterator.set(new OverlayLayer(map));
        }
    }
}
