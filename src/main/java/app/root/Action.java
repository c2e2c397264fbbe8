package app.root;

/**
 * Base of the one-off actions the root component sends to its screen (close, open a browser or
 * an email, ...).
 */
public abstract class Action {
    public Action() {
    }
}
