// Stands in for WorkManager's ConstraintTrackingWorker (TaskRunnable kind 21, its setup step):
// I its log tag, D its worker parameters, E its lock, F whether constraints went unmet, G its
// result future, H its delegate. See ListenableWorker for why the served class isn't used.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String I = "WM-ConstraintTrkngWrkr";

    public final Object D;
    public final Object E = new Object();
    public volatile boolean F;
    public final SettableFuture G = new SettableFuture();
    public ListenableWorker H;

    public ConstraintTrackingWorker(Context appContext, Object workerParameters) {
        super(appContext);
        this.D = workerParameters;
    }

    @Override
    public com.google.common.util.concurrent.d_2 startWork() {
        return G;
    }
}
