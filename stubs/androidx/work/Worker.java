// Stands in for WorkManager's Worker (TaskRunnable kind 0, its doWork runnable): D its result
// future, doWork the work. See ListenableWorker for why the served class isn't used.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker extends ListenableWorker {
    public final SettableFuture D = new SettableFuture();

    public Worker(Context appContext) {
        super(appContext);
    }

    public abstract m_2 doWork();
}
