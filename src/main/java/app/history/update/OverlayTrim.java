package app.history.update;

/** An overlay's new start and timeline length after a main-track clip is deleted. */
public final class OverlayTrim {
    public final long positionUs;
    public final long lengthUs;

    public OverlayTrim(long positionUs, long lengthUs) {
        this.positionUs = positionUs;
        this.lengthUs = lengthUs;
    }
}
