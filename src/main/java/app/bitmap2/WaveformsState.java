/*
 * Immutable wrapper of a waveforms map under two aliased names, used as WaveformsViewModel's
 * state; two states are equal when their maps are equal.
 */
package app.bitmap2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WaveformsState {
    public final Map waveforms;
    /** The same value under the name ValueMapper reads. */
    public final Map a;

    public WaveformsState(Map waveforms) {
        this.waveforms = waveforms;
        this.a = waveforms;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaveformsState)) {
            return false;
        }
        WaveformsState other = (WaveformsState) o;
        // areEqual accepts a null map, but hashCode calls waveforms.hashCode() and so needs the
        // map to be non-null.
        if (!Intrinsics.areEqual(waveforms, other.waveforms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return waveforms.hashCode();
    }

    @Override
    public final String toString() {
        return "State(waveforms=" + waveforms + ")";
    }
}
