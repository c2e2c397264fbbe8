package app.history.update;

import com.lanvavia.app.R;

import java.util.List;

import app.timeline2.VideoClip;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts picked videos into the main track, each at its own index (the media import's "add clips
 * under the cursor"). Redo lands on the first new clip; undo goes back to the playhead position the
 * clips were added at. The label is history_add_overlays until a main-track label arrives.
 */
public final class ClipsAddedEvent extends EditAction {
    public final long positionUs;
    public final List clips;

    public ClipsAddedEvent(long positionUs, List clips) {
        super(R.string.history_add_overlays);
        Intrinsics.checkNotNullParameter(clips, "clips");
        this.positionUs = positionUs;
        this.clips = clips;
    }

    @Override
    public final String getRedoStartId() {
        return this.clips.isEmpty() ? null : ((VideoClip) this.clips.get(0)).id;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return this.positionUs;
    }

    @Override
    public final void applyToClipTracks(List list) {
        for (Object item : this.clips) {
            VideoClip clip = (VideoClip) item;
            list.add(Math.min(clip.index, list.size()), clip);
        }
    }
}
