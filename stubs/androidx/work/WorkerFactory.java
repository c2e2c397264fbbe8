// Stands in for WorkManager's WorkerFactory (TaskRunnable kind 21): a makes the named worker. The
// stand-in makes none.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public ListenableWorker a(Context appContext, String workerClassName, Object workerParameters) {
        return null;
    }
}
