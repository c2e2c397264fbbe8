package zd;

import java.util.concurrent.Executor;

/**
 * Stands in for Crashlytics' worker set (closed source, obfuscated): b the disk-write worker.
 */
public final class c_2 {
    public final Worker b;

    public c_2(Executor executor) {
        this.b = new Worker(executor);
    }

    /** One worker: a(runnable) hands it to the executor. */
    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public void a(Runnable runnable) {
            this.executor.execute(runnable);
        }
    }
}
