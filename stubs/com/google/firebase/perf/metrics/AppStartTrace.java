// Stands in for Firebase Performance's AppStartTrace (TaskRunnable kind 4): G and H two of its
// timers under their R8 names. Plain stand-in: nothing is traced.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    public Timer G;
    public Timer H;
}
