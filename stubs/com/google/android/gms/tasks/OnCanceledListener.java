// Stands in for com.google.android.gms.tasks.OnCanceledListener (Play services Tasks).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
