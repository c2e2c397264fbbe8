// Stands in for WorkManager's ListenableWorker.Result.Retry under its R8 name (TaskRunnable kind
// 21).
package androidx.work;

public class k_2 extends m_2 {
}
