package app.events;

/**
 * The tracking controller's event when a tracking run starts at positionUs (clip time); kind is
 * the event's number.
 */
public final class TrackingStarted {
    public final int kind;
    public final long positionUs;

    public TrackingStarted(int kind, long positionUs) {
        this.kind = kind;
        this.positionUs = positionUs;
    }
}
