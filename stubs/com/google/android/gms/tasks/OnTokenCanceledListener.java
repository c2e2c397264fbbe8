// Stands in for com.google.android.gms.tasks.OnTokenCanceledListener (Play services Tasks).
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
