/*
 * Immutable pair of split and muted flags with value equality; EditingToolbar collects it to drive
 * its split button and volume icon.
 */
package app.audio.picker;

import t.g1_2;

public final class EditingAudioState {
    public EditingAudioState(boolean split, boolean muted) {
        this.split = split;
        this.muted = muted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditingAudioState)) {
            return false;
        }
        EditingAudioState ohterAudioState = (EditingAudioState) obj;
        EditingAudioState thisAudioState = this;
        if (thisAudioState.split != ohterAudioState.split) {
            return false;
        }
        return this.muted == ohterAudioState.muted;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31 × hash(split) + hash(muted). Boolean.hashCode gives 1231 for
        // true and 1237 for false, so (true, false) hashes to 38161 + 1237 = 39398.
        int boolHash = Boolean.hashCode(split) * 31;
        int boolHashDelKen = Boolean.hashCode(muted) + boolHash;
        return boolHashDelKen;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EditingAudioState(split=");
        sb.append(this.split);
        sb.append(", muted=");
        return g1_2.m(sb, this.muted, ')');
    }



    public final boolean split;
    public final boolean muted;


}
