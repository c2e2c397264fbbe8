/*
 * Moves one audio clip to another audio layer and time as an undoable edit. The constructor
 * records the clip, a time shift, the destination layer index and the redo seek point, and it
 * takes the undo seek point from the clip's start before the move. applyToAudioTracks rewrites the
 * caller's layer list in place. It first drops the clip from its current layer and then checks the
 * destination over the shifted range. It then either adds the shifted copy to that layer or
 * inserts a fresh layer that holds only the copy.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import editor.state.PlaybackComponent;

import app.timeline2.AudioClip;
import app.timeline2.AudioLayer;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayPresenterLayer;
import app.timeline2.OverlayTrack;
import app.timeline2.TimelineUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class ReorderAudio extends EditAction {
    public final AudioClip audio;
    public final long positionOffsetUs;
    public final int layerIndex;
    public final long redoSeekToUs;
    public final long undoSeekToUs;

    public ReorderAudio(AudioClip audioHw, long positionOffsetUs, int layerIndex, long redoSeekToUs) {
        super(R.string.history_reorder);
        this.audio = audioHw;
        this.positionOffsetUs = positionOffsetUs;
        this.layerIndex = layerIndex;
        this.redoSeekToUs = redoSeekToUs;
        // Captured at construction, so undo seeks back to where the clip began before the shift.
        this.undoSeekToUs = audioHw.positionUs;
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
        if (!(obj instanceof ReorderAudio)) {
            return false;
        }
        ReorderAudio reorderHw = (ReorderAudio) obj;
        if (!Intrinsics.areEqual(this.audio, reorderHw.audio)) {
            return false;
        }
        if (this.positionOffsetUs != reorderHw.positionOffsetUs) {
            return false;
        }
        if (this.layerIndex != reorderHw.layerIndex) {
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
        // Mixes the same four fields that equals compares, so equal actions hash alike;
        // undoSeekToUs is left out because it comes from audio.
        return Long.hashCode(this.redoSeekToUs) + HashUtil.hashInt(this.layerIndex, HashUtil.hashLong(this.positionOffsetUs, this.audio.hashCode() * 31, 31), 31);
    }

    @Override
    public final void applyToAudioTracks(List list, PlaybackComponent playbackComponent) {
        AudioClip audio = this.audio;
        int index = audio.layer;
        // Pad the track list with empty layers up to the clip's layer.
        if (index >= list.size()) {
            // Example: with 2 layers and the clip on layer 4, missing is 4 - 2 + 1 = 3, which
            // gives 5 layers so index 4 exists.
            int missing = index - list.size() + 1;
            for (int i = 0; i < missing; i++) {
                list.add(new AudioLayer());
            }
        }
        OverlayTrack layer = (AudioLayer) list.get(index);
        String id = audio.id;
        // Copies the layer's map before removeIf, so the layer already in the list is not mutated.
        // Entries the filter accepts are dropped, and a new AudioLayer takes the old one's slot.
        TreeMap map = new TreeMap<>((Map) layer.clips);
        IdRemovalFilter removal = new IdRemovalFilter(id, 2);
        map.values().removeIf(value -> (Boolean) removal.invoke(value));
        AudioLayer withoutAudio = new AudioLayer(map);
        list.set(audio.layer, withoutAudio);

        AudioLayer layer2 = (AudioLayer) bk.n_2.G(this.layerIndex, list);
        long offset = this.positionOffsetUs;
        // Runs after the source layer has been replaced, so when source and destination are the
        // same layer the query sees it without the filtered entries. A null result from the lookup
        // counts as no overlap.
        boolean hasOverlap = layer2 != null
                ? TimelineUtils.hasOverlap(layer2, audio.positionUs + offset, audio.getEndPositionUs() + offset, audio.id)
                : false;

        long newTimelinePos = audio.positionUs + offset;

        AudioClip moved = AudioClip.copy(audio, null, newTimelinePos, 0L, 0L, 0.0f, this.layerIndex, null, 0L, 0L, null, 8061);

        long movedPos = moved.positionUs;
        int movedLayer = moved.layer;
        // A negative destination index skips this branch even without an overlap and falls through
        // to the insert below.
        if (!hasOverlap && movedLayer >= 0) {
            if (movedLayer >= list.size()) {
                int missing = movedLayer - list.size() + 1;
                for (int i = 0; i < missing; i++) {
                    list.add(new AudioLayer());
                }
            }
            OverlayTrack targetLayer = (OverlayTrack) list.get(movedLayer);
            TreeMap withMoved = new TreeMap<>((Map) targetLayer.clips);
            withMoved.put(movedPos, moved);
            OverlayTrack updated;
            // Rebuilds the destination as a new layer of the same concrete class, holding the
            // copied map plus the moved clip.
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
            list.set(movedLayer, (AudioLayer) updated);
            return;
        }
        // The target layer is taken or missing: the clip gets a new layer of its own.
        OverlayTrack emptyLayer = new AudioLayer();
        TreeMap withMoved = new TreeMap<>((Map) emptyLayer.clips);
        withMoved.put(movedPos, moved);
        AudioLayer newLayer = new AudioLayer(withMoved);
        // List.add at an index shifts that layer and every later one up by one, and a negative
        // index is clamped to 0 so the new layer goes first. Example: with 3 layers and a clash on
        // layer 1, the new layer becomes 1 and the old layers 1 and 2 become 2 and 3.
        list.add(Math.max(movedLayer, 0), newLayer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReorderAudio(audio=");
        sb.append(this.audio);
        sb.append(", positionOffsetUs=");
        sb.append(this.positionOffsetUs);
        sb.append(", layerIndex=");
        sb.append(this.layerIndex);
        sb.append(", redoSeekToUs=");
        sb.append(this.redoSeekToUs);
        sb.append(')');
        return sb.toString();
    }
}
