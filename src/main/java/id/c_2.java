package id;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of ExecutorHolder's single-thread executor (kind 0): one plain thread per
 * call.
 */
public final class c_2 implements ThreadFactory {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        return thread;
    }
}
