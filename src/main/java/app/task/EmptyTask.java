/*
 * A final BaseTask subclass that declares no members of its own.
 */
package app.task;

public final class EmptyTask extends BaseTask {
}
