/*
 * Stateless action with one shared instance; it carries no data.
 */
package app.root;

public final class CloseAction extends Action {
    public static final CloseAction INSTANCE = new CloseAction();
}
