// Stands in for WorkManager's ListenableWorker.Result under its R8 name (TaskRunnable kinds 0, 21).
package androidx.work;

public abstract class m_2 {
}
