/*
 * Undoable edit that sets the stabilization Tracking of one video clip in the clip track list,
 * with its own title resource and the positions to seek to after redo and undo. applyToClipTracks
 * replaces the list entry in place at the clip's stored index.
 */
package app.history.update;

import java.util.List;

import app.timeline2.VideoClip;
import app.tracking.Tracking;

public final /* data */ class UpdateStabilization extends EditAction {
    public final VideoClip clip;
    public final int nameRes;
    public final long redoPosition;
    public final long redoPositionUs;
    public final Tracking stabilization;
    public final long undoPosition;
    public final long undoPositionUs;

    /**
     * stabilization may be null. redoPosition and undoPosition are copies of the two microsecond
     * arguments; the seek getters read these copies while equals and hashCode use the originals,
     * and both always hold the same values.
     */
    public UpdateStabilization(VideoClip clip, long redoPositionUs, long undoPositionUs, Tracking stabilization, int nameRes) {
        super(nameRes);
        qk.k_2.g(clip, "clip");
        this.clip = clip;
        this.redoPositionUs = redoPositionUs;
        this.undoPositionUs = undoPositionUs;
        this.stabilization = stabilization;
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
        if (!(obj instanceof UpdateStabilization)) {
            return false;
        }
        UpdateStabilization updateStabilization = (UpdateStabilization) obj;
        return qk.k_2.c(this.clip, updateStabilization.clip) && this.redoPositionUs == updateStabilization.redoPositionUs && this.undoPositionUs == updateStabilization.undoPositionUs && qk.k_2.c(this.stabilization, updateStabilization.stabilization) && this.nameRes == updateStabilization.nameRes;
    }

    @Override
    public final Long getUndoSeekToUs() {
        return Long.valueOf(this.undoPosition);
    }

    @Override
    public int hashCode() {
        // The hash uses 0 for a null stabilization, while equals compares it through
        // qk.k_2.c.
        return (((((((this.clip.hashCode() * 31) + Long.hashCode(this.redoPositionUs)) * 31) + Long.hashCode(this.undoPositionUs)) * 31) + (this.stabilization == null ? 0 : this.stabilization.hashCode())) * 31) + Integer.hashCode(this.nameRes);
    }

    @Override
    public void applyToClipTracks(List list) {
        // Starts from the clip currently stored at clip.index, not from the captured clip, and
        // passes this.stabilization into VideoClip.copy$default. An index outside the list makes
        // List.get throw IndexOutOfBoundsException.
        int i = this.clip.index;
        list.set(this.clip.index, VideoClip.copy$default((VideoClip) list.get(i), null, 0, 0L, 0L, 0L, this.stabilization, null, 0.0f, 0, null, null, null, null, 523263));
    }

    @Override
    public String toString() {
        return "UpdateStabilization(clip=" + this.clip + ", redoPositionUs=" + this.redoPositionUs + ", undoPositionUs=" + this.undoPositionUs + ", stabilization=" + this.stabilization + ", nameRes=" + this.nameRes + ')';
    }
}
