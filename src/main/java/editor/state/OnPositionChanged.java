/*
 * Value object pairing a position within a clip, in microseconds, with a PlaybackState and an
 * animation flag. Equality and hashing cover all three values.
 */
package editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnPositionChanged {
    /**
     * Holds the constructor's withAnimation argument, and toString prints it under that name.
     */
    public final boolean state;
    /**
     * Printed by toString as positionInClipUs.
     */
    public final long timeInClipUs;
    /**
     * Printed by toString as playbackState.
     */
    public final PlaybackState value;

    public OnPositionChanged(long positionInClipUs, PlaybackState playbackState, boolean withAnimation) {
        this.timeInClipUs = positionInClipUs;
        this.value = playbackState;
        this.state = withAnimation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnPositionChanged)) {
            return false;
        }
        OnPositionChanged onpositionchanged = (OnPositionChanged) other;
        if (timeInClipUs != onpositionchanged.timeInClipUs) {
            return false;
        }
        if (!Intrinsics.areEqual(value, onpositionchanged.value)) {
            return false;
        }
        return state == onpositionchanged.state;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in the order time, state, flag, which matches the order equals
        // uses.
        return Boolean.hashCode(state) + ((value.hashCode() + (Long.hashCode(timeInClipUs) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OnPositionChanged(positionInClipUs=");
        sb.append(this.timeInClipUs);
        sb.append(", playbackState=");
        sb.append(this.value);
        sb.append(", withAnimation=");
        return t.DrawContextUtil.appendBoolean(sb, this.state, ')');
    }
}
