// Stands in for com.google.android.gms.tasks.CancellationToken (Play services Tasks).
package com.google.android.gms.tasks;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
