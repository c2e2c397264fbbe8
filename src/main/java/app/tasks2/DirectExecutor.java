package app.tasks2;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread (Tasks.DIRECT_EXECUTOR, kind 0).
 */
public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
