package app.root;

/**
 * A message the root component publishes for its screen's snackbar, as a string resource.
 */
public final class PlayheadState {
    public final int messageRes;

    public PlayheadState(int messageRes) {
        this.messageRes = messageRes;
    }
}
