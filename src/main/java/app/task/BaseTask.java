package app.task;

/**
 * The base of EmptyTask, which adds no members.
 */
public abstract class BaseTask {
}
