/*
 * Value override carrying a target position in microseconds, compared and hashed by that position
 * alone.
 */
package app.decoder.playback;

import androidx.compose.ui.node.b_2;

/**
 * Render override that signals playback to the given position.
 */
public final class PlayTo extends RenderOverrides {

    /** Target playback position in microseconds */
    public final long positionUs;

    public PlayTo(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayTo)) {
            return false;
        }
        PlayTo that = (PlayTo) o;
        // Equality rests on positionUs only, so new PlayTo(2_000_000L) equals any other
        // PlayTo(2_000_000L).
        return positionUs == that.positionUs;
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal positions give the same Long.hashCode.
        return Long.hashCode(positionUs);
    }

    @Override
    public final String toString() {
        return b_2.k(new StringBuilder("PlayTo(positionUs="), positionUs, ')');
    }
}
