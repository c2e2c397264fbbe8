package handlers;

import androidx.compose.foundation.gestures.Orientation;

/**
 * A scroll position along one orientation.
 */
public final class ScrollOffset {
    public final Orientation orientation;
    public final float offset;

    public ScrollOffset(Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
