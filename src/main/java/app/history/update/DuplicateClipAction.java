package app.history.update;

import com.lanvavia.app.R;

import java.util.List;

import app.timeline2.VideoClip;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts a copy of a video clip into the main track at the copy's index (the editor's duplicate
 * action). Redo lands on the copy; undo goes back to the playhead position it was made at.
 */
public final class DuplicateClipAction extends EditAction {
    public final long positionUs;
    public final VideoClip clip;

    public DuplicateClipAction(long positionUs, VideoClip clip) {
        super(R.string.duplicate);
        Intrinsics.checkNotNullParameter(clip, "clip");
        this.positionUs = positionUs;
        this.clip = clip;
    }

    @Override
    public final String getRedoStartId() {
        return this.clip.id;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return this.positionUs;
    }

    @Override
    public final void applyToClipTracks(List list) {
        list.add(this.clip.index, this.clip);
    }
}
