/*
 * Immutable playback snapshot holding the playing flag and position and duration in milliseconds.
 * New values come from copy$default, where each mask bit keeps a field of the old snapshot, and
 * equals and hashCode both use all three fields.
 */
package app.audio.picker;

public final class PlayerState {
    public final boolean isPlaying;
    public final long positionMs;
    public final long durationMs;

    /**
     * The argument order is position, duration, isPlaying, which differs from the field order and
     * from both copy helpers.
     */
    public PlayerState(long positionMs, long durationMs, boolean isPlaying) {
        this.isPlaying = isPlaying;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    /** copy$default under the name the player listener calls. */
    public static PlayerState copy(PlayerState playerState, boolean isPlaying, long positionMs, long durationMs, int mask) {
        return copy$default(playerState, isPlaying, positionMs, durationMs, mask);
    }

    /** copy$default under the name the playback poller calls, duration before position. */
    public static PlayerState withProgress(PlayerState playerState, boolean isPlaying, long durationMs, long positionMs, int mask) {
        // Reorders its two time arguments into copy$default's order. Example: with mask 1 the old
        // isPlaying is kept and both new times are taken.
        return copy$default(playerState, isPlaying, positionMs, durationMs, mask);
    }

    // Each set bit of mask keeps the matching field of playerState.
    public static PlayerState copy$default(PlayerState playerState, boolean isPlaying, long positionMs, long durationMs, int mask) {
        // Example: mask 6 keeps position and duration and takes the new isPlaying, mask 0 takes
        // every argument, and mask 7 returns a copy equal to playerState.
        if ((mask & 1) != 0) {
            isPlaying = playerState.isPlaying;
        }
        if ((mask & 2) != 0) {
            positionMs = playerState.positionMs;
        }
        if ((mask & 4) != 0) {
            durationMs = playerState.durationMs;
        }
        return new PlayerState(positionMs, durationMs, isPlaying);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) other;
        // The playing flag is compared first, then both times must match exactly, so equal
        // position with different duration is unequal.
        if (this.isPlaying != playerState.isPlaying) {
            return false;
        }
        return this.positionMs == playerState.positionMs && this.durationMs == playerState.durationMs;
    }

    @Override
    public final int hashCode() {
        // Folds isPlaying, then positionMs, then durationMs with multiplier 31 through h1.r_2.h,
        // using the same three fields that equals compares.
        return Long.hashCode(this.durationMs) + h1.r_2.h(this.positionMs, Boolean.hashCode(this.isPlaying) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayerState(isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", durationMs=");
        // The duration and the closing ')' are handed to androidx.compose.ui.node.b_2.k together
        // with the builder to produce the result.
        return androidx.compose.ui.node.b_2.k(sb, this.durationMs, ')');
    }
}
