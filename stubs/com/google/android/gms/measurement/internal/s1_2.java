// Stands in for a measurement class under its R8 name (TaskRunnable's last branch): L is its
// deferred step. Plain stand-in (Firebase): L does nothing.
package com.google.android.gms.measurement.internal;

public class s1_2 {
    public void L() {
    }
}
