/*
 * Splits one audio clip into two adjacent halves at a timeline position as an undoable edit. The
 * constructor builds both halves up front from the original clip, and applyToAudioTracks swaps the
 * original for them on the clip's own layer. Undo and redo both seek to the split position.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import editor.state.PlaybackComponent;

import app.timeline2.AudioClip;
import app.timeline2.AudioLayer;
import app.timeline2.OverlayTrack;

import kotlin.jvm.internal.Intrinsics;

public final class SplitAudio extends EditAction {
    public final long positionUs;
    public final AudioClip audio;
    public final AudioClip leftAudio;
    public final AudioClip rightAudio;
    public final long redoSeekToUs;
    public final long undoSeekToUs;

    public SplitAudio(long positionUs, AudioClip audioHw) {
        super(R.string.split);
        Intrinsics.checkNotNullParameter(audioHw, "audio");
        this.positionUs = positionUs;
        this.audio = audioHw;
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // The left half receives a freshly generated id and the source range from startInClipUs to
        // the value toSource gives for positionUs. The right half gets no new id argument, and its
        // source range runs from that same value to endInClipUs, so the halves meet at one source
        // point.
        this.leftAudio = AudioClip.copy(audioHw, string, 0L, audioHw.startInClipUs, audioHw.toSource(positionUs), 0.0f, 0, null, 0L, 0L, null, 8142);

        this.rightAudio = AudioClip.copy(audioHw, null, positionUs, audioHw.toSource(positionUs), audioHw.endInClipUs, 0.0f, 0, null, 0L, 0L, null, 8141);

        this.redoSeekToUs = positionUs;
        this.undoSeekToUs = positionUs;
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
        if (!(obj instanceof SplitAudio)) {
            return false;
        }
        SplitAudio splitHw = (SplitAudio) obj;
        // Only positionUs and audio are compared. The halves are left out because leftAudio
        // carries a random id that differs between two otherwise equal actions.
        if (this.positionUs != splitHw.positionUs) {
            return false;
        }
        return Intrinsics.areEqual(this.audio, splitHw.audio);
    }

    @Override
    public final Long getUndoSeekToUs() {
        return this.undoSeekToUs;
    }

    @Override
    public final int hashCode() {
        return this.audio.hashCode() + (Long.hashCode(this.positionUs) * 31);
    }

    @Override
    public final void applyToAudioTracks(List list, PlaybackComponent playbackComponent) {
        AudioClip audioHw = this.audio;
        int index = audioHw.layer;
        // Pad the track list with empty layers up to the clip's layer.
        if (index >= list.size()) {
            // Adds enough empty AudioLayers that index audioHw.layer is valid before list.get.
            int missing = index - list.size() + 1;
            for (int i = 0; i < missing; i++) {
                list.add(new AudioLayer());
            }
        }
        OverlayTrack layer = (AudioLayer) list.get(index);
        String id = audioHw.id;
        TreeMap map = new TreeMap<>((Map) layer.clips);
        IdRemovalFilter removal = new IdRemovalFilter(id, 4);
        // The map is a copy, so the old layer object is untouched; entries the filter accepts are
        // removed before the halves are added.
        map.values().removeIf(value -> (Boolean) removal.invoke(value));
        OverlayTrack withoutOverlay = new AudioLayer(map);

        TreeMap withLeft = new TreeMap<>((Map) withoutOverlay.clips);
        AudioClip leftAudio = this.leftAudio;
        long leftPos = leftAudio.positionUs;
        withLeft.put(leftPos, leftAudio);
        OverlayTrack draft2 = new AudioLayer(withLeft);

        // Each half goes in under its own start position. If both had the same key, the right half
        // would replace the left one, since the map holds one clip per key.
        TreeMap withRight = new TreeMap<>((Map) draft2.clips);
        AudioClip rightAudio = this.rightAudio;
        long rightPos = rightAudio.positionUs;
        withRight.put(rightPos, rightAudio);
        AudioLayer draft3 = new AudioLayer(withRight);
        list.set(audioHw.layer, draft3);
    }

    @Override
    public final String toString() {
        return "SplitAudio(positionUs=" + this.positionUs + ", audio=" + this.audio + ")";
    }
}
