package app.session;

/**
 * A minimal definition of a “selected region” at a specific point in the timeline.
 * It stores the position (in microseconds) relative to the clip and the circle geometry.
 *
 * @param positionInClipUs the time in microseconds from the start of the clip
 * @param circle the circular tracking window
 */
public final class TrackingSelector {

    public final long positionInClipUs;

    public final TrackingCircle circle;

    public TrackingSelector(long positionInClipUs, TrackingCircle circle) {
        this.positionInClipUs = positionInClipUs;
        this.circle = circle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingSelector)) {
            return false;
        }
        TrackingSelector o = (TrackingSelector) other;
        // Positions must match exactly. The same circle at another time is a different selector.
        if (this.positionInClipUs != o.positionInClipUs) {
            return false;
        }
        if (!qk.k_2.c(this.circle, o.circle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // circle must be non-null here. Long.hashCode folds the high and low 32 bits of the
        // position.
        int result = Long.hashCode(this.positionInClipUs);
        result = 31 * result + this.circle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackingSelector(positionInClipUs=");
        sb.append(this.positionInClipUs);
        sb.append(", circle=");
        sb.append(this.circle);
        sb.append(')');
        return sb.toString();
    }
}
