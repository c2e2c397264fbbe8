/*
 * Edit action asking for a seek to a position in microseconds, with sync, notify and animation
 * flags and a creation time in nanoseconds. It keeps the base isInteractive, so requiresPause
 * reports true.
 */
package editor.state;

/**
 * Seek request.
 */
public final class SeekTo extends EditAction {
    public final long positionUs;
    public final boolean sync;
    public final boolean withAnimation;
    public final long createTimeNs;
    public final boolean notify;

    /**
     * Arguments come in the order position, sync, notify, withAnimation, time, which differs from
     * the field order above. Swapping the notify and withAnimation arguments still compiles.
     */
    public SeekTo(long positionUs, boolean sync, boolean notify, boolean withAnimation, long createTimeNs) {
        this.positionUs = positionUs;
        this.sync = sync;
        this.notify = notify;
        this.withAnimation = withAnimation;
        this.createTimeNs = createTimeNs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekTo)) {
            return false;
        }
        SeekTo seekto = (SeekTo) other;
        if (positionUs != seekto.positionUs) {
            return false;
        }
        if (sync != seekto.sync) {
            return false;
        }
        if (notify != seekto.notify) {
            return false;
        }
        if (withAnimation != seekto.withAnimation) {
            return false;
        }
        // Creation time is part of equality, so two seeks to the same position made at different
        // times are not equal.
        return createTimeNs == seekto.createTimeNs;
    }

    // The name the playback controller reads the position under.
    public final long getPosition() {
        return this.positionUs;
    }

    @Override
    public int hashCode() {
        // Folds the four leading fields with a 31 multiplier and then adds the time's hash,
        // covering every field that equals compares.
        int hash = h1.r_2.g(h1.r_2.g(h1.r_2.g(Long.hashCode(positionUs) * 31, 31, sync), 31, notify), 31, withAnimation);
        return Long.hashCode(createTimeNs) + hash;
    }

    @Override
    public String toString() {
        return androidx.compose.ui.node.b_2.k(new StringBuilder("SeekTo(positionUs=").append(positionUs).append(", sync=")
                .append(sync).append(", notify=").append(notify).append(", withAnimation=").append(withAnimation)
                .append(", createTimeNs="), createTimeNs, ')');
    }
}
