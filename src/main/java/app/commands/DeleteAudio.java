package app.commands;

import com.lanvavia.app.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import editor.state.PlaybackComponent;

import app.history.update.EditAction;
import app.history.update.IdRemovalFilter;
import app.timeline2.AudioClip;
import app.timeline2.AudioLayer;
import app.timeline2.OverlayTrack;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes one audio clip from its layer. Redo and undo both seek to the position the delete was
 * issued at.
 */
public final class DeleteAudio extends EditAction {
    public final long positionUs;
    public final AudioClip audio;

    public DeleteAudio(long positionUs, AudioClip audio) {
        super(R.string.delete);
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.positionUs = positionUs;
        this.audio = audio;
    }

    @Override
    public final Long getRedoSeekToUs() {
        return this.positionUs;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return this.positionUs;
    }

    @Override
    public final void applyToAudioTracks(List list, PlaybackComponent playbackComponent) {
        AudioClip audio = this.audio;
        OverlayTrack layer = (AudioLayer) list.get(audio.layer);
        TreeMap map = new TreeMap<>((Map) layer.clips);
        IdRemovalFilter removal = new IdRemovalFilter(audio.id, 4);
        map.values().removeIf(value -> (Boolean) removal.invoke(value));
        list.set(audio.layer, new AudioLayer(map));
    }

    @Override
    public final String toString() {
        return "DeleteAudio(positionUs=" + this.positionUs + ", audio=" + this.audio + ")";
    }
}
