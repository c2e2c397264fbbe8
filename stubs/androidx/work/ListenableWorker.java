// Stands in for WorkManager's ListenableWorker (TaskRunnable kinds 0, 21). The served class keeps
// the members the decompiled code reads (Worker.mFuture, ConstraintTrackingWorker's delegate,
// lock and future) private to the library, so the file can't use it as served; this plain
// stand-in has the accessors those branches call and schedules no work.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context appContext;
    private final UUID id = UUID.randomUUID();

    public ListenableWorker(Context appContext) {
        this.appContext = appContext;
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return new Data();
    }

    public WorkerFactory getWorkerFactory() {
        return new WorkerFactory();
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        return Runnable::run;
    }

    public abstract com.google.common.util.concurrent.d_2 startWork();
}
