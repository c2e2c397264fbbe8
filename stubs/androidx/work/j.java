// Stands in for WorkManager's ListenableWorker.Result.Failure under its R8 name (TaskRunnable
// kind 21).
package androidx.work;

public class j extends m_2 {
}
