package app.callback;

/**
 * Called once when a tracking preview ends, whichever way it ends.
 */
public interface DismissCallback {
    void invoke();
}
