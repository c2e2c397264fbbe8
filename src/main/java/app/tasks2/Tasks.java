/*
 * Shared executors: a main-thread one for callbacks and a DirectExecutor.
 */
package app.tasks2;

public abstract class Tasks {
    public static final MainThreadExecutor CALLBACK_EXECUTOR = new MainThreadExecutor();
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor(0);
}
