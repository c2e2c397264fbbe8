/*
 * Immutable snapshot of playback: the playhead position in microseconds, whether it is playing,
 * and the clip under the playhead, with clip and getTime repeating activeClip and positionUs under
 * other names. copy builds a changed snapshot, and getClipPositionUs maps the playhead into the
 * active clip's own time.
 */
package editor.state;

import app.timeline2.VideoClip;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class PlaybackState {
    public final long positionUs;
    public final boolean isPlaying;
    public final VideoClip activeClip;
    /** activeClip under the name TrackingDragHandler reads. */
    public final VideoClip clip;

    public PlaybackState(long positionUs, boolean isPlaying, VideoClip activeClip) {
        super();
        this.positionUs = positionUs;
        this.isPlaying = isPlaying;
        this.activeClip = activeClip;
        this.clip = activeClip;
    }

    // Each set bit in mask takes that field from state instead of the argument.
    public static PlaybackState copy(PlaybackState state, long positionUs, boolean isPlaying, VideoClip activeClip, int mask) {
        long newPositionUs;
        boolean newIsPlaying;
        VideoClip newActiveClip;
        if ((mask & 1) != 0) {
            newPositionUs = state.positionUs;
        } else {
            newPositionUs = positionUs;
        }
        if ((mask & 2) != 0) {
            newIsPlaying = state.isPlaying;
        } else {
            newIsPlaying = isPlaying;
        }
        if ((mask & 4) != 0) {
            newActiveClip = state.activeClip;
        } else {
            newActiveClip = activeClip;
        }
        // The getClass call fails on a null state even when mask takes no field from it.
        state.getClass();
        return new PlaybackState(newPositionUs, newIsPlaying, newActiveClip);
    }

    public final long getClipPositionUs() {
        VideoClip clip = this.activeClip;
        if (clip != null) {
            // The conversion is left to the clip's toSource; with no active clip the result is 0.
            return clip.toSource(this.positionUs);
        }
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackState)) {
            return false;
        }
        // The clip alias is left out of equality and hashing, since it always holds the same
        // reference as activeClip.
        PlaybackState that = (PlaybackState) other;
        if (this.positionUs != that.positionUs) {
            return false;
        }
        if (this.isPlaying != that.isPlaying) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeClip, that.activeClip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashUtil.hashBoolean(Long.hashCode(this.positionUs) * 31, 31, this.isPlaying);
        VideoClip activeClip = this.activeClip;
        return result + (activeClip == null ? 0 : activeClip.hashCode());
    }

    @Override
    public final String toString() {
        return "PlaybackState(positionUs=" + this.positionUs + ", isPlaying=" + this.isPlaying + ", activeClip=" + this.activeClip + ")";
    }

    /** positionUs under the name SheetLambda reads it by (the speed sheet's playhead). */
    public final long getTime() {
        return this.positionUs;
    }
}
