/*
 * Immutable value type of six flags, one of them a nullable muted Boolean, with equality, hashing
 * and a text form that all cover the six fields in constructor order.
 */
package app.audio.picker;

import snapshot.r_2;
import kotlin.jvm.internal.Intrinsics;
import t.g1_2;

public final class EditingOverlyState {


    /**
     * muted is the only field that can be null; the other five are primitive booleans.
     */
    public EditingOverlyState(boolean split, boolean image, boolean text, Boolean muted, boolean speed, boolean extractAudio) {
        this.split = split;
        this.image = image;
        this.text = text;
        this.muted = muted;
        this.speed = speed;
        this.extractAudio = extractAudio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditingOverlyState)) {
            return false;
        }
        EditingOverlyState this_ = this;
        EditingOverlyState other = (EditingOverlyState)obj;
        if (this_.split != other.split) {
            return false;
        }
        if (this_.image != other.image) {
            return false;
        }
        if (this_.text != other.text) {
            return false;
        }
        // Intrinsics.areEqual treats two null muted values as equal and a null against a present
        // value as different.
        if (!Intrinsics.areEqual(this_.muted, other.muted)) {
            return false;
        }
        if (this_.speed != other.speed) {
            return false;
        }
        return this_.extractAudio == other.extractAudio;
    }

    @Override
    public int hashCode() {
        EditingOverlyState ohterHash = this;
        int intermediateHash = Boolean.hashCode(ohterHash.split) * 31;
        intermediateHash = r_2.g(intermediateHash, 31, ohterHash.image);
        intermediateHash = r_2.g(intermediateHash, 31, ohterHash.text);
        Boolean mutedBool = ohterHash.muted;
        // A null muted adds 0 instead of a Boolean hash code, and then the running total is
        // multiplied by 31 for the next field.
        intermediateHash = ((mutedBool != null ? mutedBool.hashCode() : 0) + intermediateHash) * 31;
        intermediateHash = r_2.g(intermediateHash, 31, ohterHash.speed);
        // The last field is added without a further multiply by 31.
        intermediateHash = Boolean.hashCode(((EditingOverlyState)ohterHash).extractAudio) + intermediateHash;
        return intermediateHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EditingOverlyState(split=");
        sb.append(this.split);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", muted=");
        sb.append(this.muted);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", extractAudio=");
        return g1_2.m(sb, this.extractAudio, ')');
    }

    /**
     * Fields are declared in a different order from the constructor, but equals, hashCode and
     * toString all follow the constructor order.
     */
    public final boolean extractAudio;
    public final boolean image;
    public final Boolean muted;
    public final boolean speed;
    public final boolean split;
    public final boolean text;
}
