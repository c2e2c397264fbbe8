package app.ui;

/**
 * The tracking controller's event when a tracking run has ended; kind is the event's number.
 */
public final class TrackingFinished {
    public final int kind;

    public TrackingFinished(int kind) {
        this.kind = kind;
    }
}
