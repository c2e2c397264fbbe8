package app.event;

/**
 * A one-off event a screen component sends to its screen, told apart by kind (the editor sends
 * 18 when back is pressed with unsaved changes).
 */
public final class ScreenEvent {
    public final int kind;

    public ScreenEvent(int kind) {
        this.kind = kind;
    }
}
