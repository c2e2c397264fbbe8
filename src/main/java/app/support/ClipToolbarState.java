package app.support;

/**
 * The tag of a field of OneStepThrower and the other step throwers (ClockSource).
 */
public final class ClipToolbarState {
    public final int tag;

    public ClipToolbarState(int tag) {
        this.tag = tag;
    }
}
