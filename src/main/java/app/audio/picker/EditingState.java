/*
 * Immutable four-flag value type that EditingSuspendLambda builds for the active clip. It records
 * whether split is allowed, a delete flag set when the timeline has more than one clip, whether
 * the clip is muted and whether it has audio.
 */
package app.audio.picker;

import snapshot.r_2;
import t.g1_2;

public final class EditingState {


    public final boolean split;
    public final boolean delete;
    public final boolean isMuted;
    public final boolean extractAudio;

    public EditingState(boolean split, boolean delete, boolean isMuted, boolean extractAudio) {
        this.split = split;
        this.delete = delete;
        this.isMuted = isMuted;
        this.extractAudio = extractAudio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditingState)) {
            return false;
        }
        EditingState other = (EditingState) obj;
        // All four flags must match for two states to be equal.
        if (split != other.split) {
            return false;
        }
        if (delete != other.delete) {
            return false;
        }
        if (isMuted != other.isMuted) {
            return false;
        }
        
        return extractAudio == other.extractAudio;
    }

    @Override
    public int hashCode() {
        // The first field is multiplied by 31 here, the middle two are passed with factor 31 to
        // r_2.g, and the last is added at the end.
        int hash = Boolean.hashCode(split) * 31;
        hash = r_2.g(hash, 31, delete);
        hash = r_2.g(hash, 31, isMuted);
        hash = Boolean.hashCode(extractAudio) + hash;
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EditingState(split=");
        sb.append(split);
        sb.append(", delete=");
        sb.append(delete);
        sb.append(", isMuted=");
        sb.append(isMuted);
        sb.append(", extractAudio=");
        return g1_2.m(sb, extractAudio, ')');
    }
}
