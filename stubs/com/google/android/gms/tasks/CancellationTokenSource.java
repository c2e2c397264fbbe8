// Stands in for com.google.android.gms.tasks.CancellationTokenSource (Play services Tasks).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class CancellationTokenSource {
    private final List<OnTokenCanceledListener> listeners = new ArrayList<>();
    private boolean canceled;

    private final CancellationToken token = new CancellationToken() {
        @Override
        public boolean isCancellationRequested() {
            synchronized (CancellationTokenSource.this) {
                return canceled;
            }
        }

        @Override
        public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
            boolean runNow;
            synchronized (CancellationTokenSource.this) {
                runNow = canceled;
                if (!runNow) {
                    listeners.add(listener);
                }
            }
            if (runNow) {
                listener.onCanceled();
            }
            return this;
        }
    };

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        List<OnTokenCanceledListener> toRun;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnTokenCanceledListener listener : toRun) {
            listener.onCanceled();
        }
    }
}
