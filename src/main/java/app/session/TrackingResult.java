package app.session;

/**
 * Pairs the selector moved by trackSuspend with the overlay drawer built for the same frame.
 * Returned from CsrtMotionTracker.trackSuspend when tracking succeeds.
 */
public final class TrackingResult {
    /**
     * “selector” is the updated TrackingSelector after a frame has been processed.
     * It contains the new circle position.
     */
    public final app.session.TrackingSelector selector;

    /**
     * “drawer” is a function that draws the selection overlay onto a Canvas.
     */
    public final kotlin.jvm.functions.Function1 drawer;

    /**
     * Constructs a new TrackingResult.
     *
     * @param selector updated selector (post‐track)
     * @param drawer   a function that, when invoked with a Canvas, draws the current overlay
     */
    public TrackingResult(app.session.TrackingSelector selector, kotlin.jvm.functions.Function1 drawer) {
        this.selector = selector;
        this.drawer = drawer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingResult)) {
            return false;
        }
        TrackingResult o = (TrackingResult) other;
        if (!qk.k_2.c(this.selector, o.selector)) {
            return false;
        }
        if (!qk.k_2.c(this.drawer, o.drawer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields, so neither selector nor drawer may be null.
        int result = this.selector.hashCode();
        result = 31 * result + this.drawer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackingResult(selector=");
        sb.append(this.selector);
        sb.append(", drawer=");
        sb.append(this.drawer);
        sb.append(')');
        return sb.toString();
    }
}
