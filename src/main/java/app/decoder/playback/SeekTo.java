/*
 * Immutable seek request holding a microsecond target, a flag for staying within clip limits and a
 * nanosecond creation time; all three take part in equality and hashing.
 */
package app.decoder.playback;

import androidx.compose.ui.node.b_2;
import snapshot.HashUtil;

/**
 * Render override that signals a position-based seek.
 */
public final class SeekTo extends RenderOverrides {

    /** Target seek position in microseconds */
    public final long positionUs;

    /** Whether the seek is within the clip limits */
    public final boolean inClipLimits;

    /** Creation time in nanoseconds */
    public final long createTimeNs;

    /**
     * Arguments come in the order position, creation time, flag, which differs from the field
     * order, so callers must not swap the two longs.
     */
    public SeekTo(long positionUs, long createTimeNs, boolean inClipLimits) {
        this.positionUs = positionUs;
        this.inClipLimits = inClipLimits;
        this.createTimeNs = createTimeNs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeekTo that)) return false;
        // Two seeks to the same position made at different createTimeNs values are not equal, so
        // repeated requests stay distinct.
        return positionUs == that.positionUs && inClipLimits == that.inClipLimits && createTimeNs == that.createTimeNs;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.combineBoolean(Long.hashCode(positionUs) * 31, 31, inClipLimits);
        return Long.hashCode(createTimeNs) + hash;
    }

    @Override
    public final String toString() {
        return b_2.k(new StringBuilder("SeekTo(positionUs=").append(positionUs)
                .append(", inClipLimits=").append(inClipLimits).append(", createTimeNs="), createTimeNs, ')');
    }
}
