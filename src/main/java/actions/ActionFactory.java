package actions;

/**
 * The base of app.worker.BaseTask, which adds no members.
 */
public abstract class ActionFactory {
}
