/*
 * Undoable edit that swaps one audio clip for its updated version inside an audio layer. It
 * carries the fixed volume_fade title and the positions to seek to after redo and undo.
 * applyToAudioTracks does the swap by building a fresh layer from a copied map, so the layer
 * object it replaces is not mutated.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import editor.state.PlaybackComponent;

import app.timeline2.AudioClip;
import app.timeline2.AudioLayer;
import app.timeline2.OverlayTrack;

public final /* data */ class UpdateAudio extends EditAction {
    public final AudioClip newAudio;
    public final AudioClip oldAudio;
    /**
     * Always R.string.volume_fade, the same id passed to super, yet it still takes part in equals,
     * hashCode and toString.
     */
    public final int nameRes = R.string.volume_fade;
    public final long redoSeekToUs;
    public final long undoSeekToUs;

    /**
     * Only old goes through qk.k_2.g; newAudio is stored as given, though hashCode and
     * applyToAudioTracks dereference it.
     */
    public UpdateAudio(AudioClip old, AudioClip newAudio, long redoSeekToUs, long undoSeekToUs) {
        super(R.string.volume_fade);
        qk.k_2.g(old, "old");
        this.oldAudio = old;
        this.newAudio = newAudio;
        this.redoSeekToUs = redoSeekToUs;
        this.undoSeekToUs = undoSeekToUs;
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
        if (!(obj instanceof UpdateAudio)) {
            return false;
        }
        UpdateAudio updateAudio = (UpdateAudio) obj;
        return qk.k_2.c(this.oldAudio, updateAudio.oldAudio) && qk.k_2.c(this.newAudio, updateAudio.newAudio) && this.redoSeekToUs == updateAudio.redoSeekToUs && this.undoSeekToUs == updateAudio.undoSeekToUs && this.nameRes == updateAudio.nameRes;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return Long.valueOf(this.undoSeekToUs);
    }

    @Override
    public int hashCode() {
        return (((((((this.oldAudio.hashCode() * 31) + this.newAudio.hashCode()) * 31) + Long.hashCode(this.redoSeekToUs)) * 31) + Long.hashCode(this.undoSeekToUs)) * 31) + Integer.hashCode(this.nameRes);
    }

    @Override
    public void applyToAudioTracks(List list, PlaybackComponent playbackState) {
        // Pad the track list so that the clip's layer exists
        if (this.oldAudio.layer >= list.size()) {
            // Adds exactly enough empty layers to make the layer index valid: with 2 layers and
            // layer 4 it adds 4 - 2 + 1 = 3, leaving 5.
            int size = (this.oldAudio.layer - list.size()) + 1;
            for (int i = 0; i < size; i++) {
                list.add(new AudioLayer());
            }
        }
        OverlayTrack audioLayer = (AudioLayer) list.get(this.oldAudio.layer);
        // Copying into a new TreeMap keeps the entries sorted by position and leaves the current
        // layer's map untouched.
        TreeMap treeMap = new TreeMap((Map) audioLayer.overlaysByPosition);
        // Drops every entry accepted by a SameIdPredicate built from the new clip with argument 0,
        // searching by value rather than by position key.
        treeMap.values().removeIf((new SameIdPredicate(this.newAudio, 0))::invoke);
        // Keys the new clip by its own positionUs; put replaces any other clip still stored at
        // that exact key.
        treeMap.put(Long.valueOf(this.newAudio.positionUs), this.newAudio);
        // The slot comes from oldAudio.layer, not from the new clip, and is filled with a new
        // AudioLayer over the edited map.
        list.set(this.oldAudio.layer, new AudioLayer(treeMap));
    }

    @Override
    public String toString() {
        return "UpdateAudio(old=" + this.oldAudio + ", new=" + this.newAudio + ", redoSeekToUs=" + this.redoSeekToUs + ", undoSeekToUs=" + this.undoSeekToUs + ", nameRes=" + this.nameRes + ')';
    }
}
