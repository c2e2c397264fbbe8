// Stands in for com.google.firebase.perf.FirebasePerformance (Firebase Performance, not on Maven
// Central): the collection switch is kept and logged to Logcat; nothing is measured.
package com.google.firebase.perf;

import android.util.Log;

import com.google.firebase.FirebaseApp;

public class FirebasePerformance {
    private static FirebasePerformance instance;
    private Boolean performanceCollectionForceEnabledState;

    public static synchronized FirebasePerformance getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public synchronized void setPerformanceCollectionEnabled(Boolean enable) {
        this.performanceCollectionForceEnabledState = enable;
        if (Boolean.TRUE.equals(enable)) {
            Log.i("FirebasePerformance", "Firebase Performance is Enabled");
        } else if (Boolean.FALSE.equals(enable)) {
            Log.i("FirebasePerformance", "Firebase Performance is Disabled");
        }
    }

    public boolean isPerformanceCollectionEnabled() {
        return Boolean.TRUE.equals(performanceCollectionForceEnabledState);
    }
}
