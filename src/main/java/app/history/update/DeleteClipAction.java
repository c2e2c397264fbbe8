package app.history.update;

import com.lanvavia.app.R;

import java.util.List;

import app.timeline2.VideoClip;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes a video clip from the main track (the editor's delete action). Redo lands on the next
 * clip's start, else the previous clip's end; undo lands on the restored clip.
 */
public final class DeleteClipAction extends EditAction {
    public final VideoClip clip;
    public final String nextClipId;
    public final String previousClipId;

    public DeleteClipAction(VideoClip clip, String nextClipId, String previousClipId) {
        super(R.string.delete);
        Intrinsics.checkNotNullParameter(clip, "clip");
        this.clip = clip;
        this.nextClipId = nextClipId;
        this.previousClipId = previousClipId;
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
}
