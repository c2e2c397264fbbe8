// Stands in for com.google.android.play.core.splitinstall.SplitInstallManager (Play Feature
// Delivery, not on Maven Central): no module is installed and no session ever reports.
package com.google.android.play.core.splitinstall;

public class SplitInstallManager {
    public void registerListener(SplitInstallStateUpdatedListener listener) {
    }

    public void unregisterListener(SplitInstallStateUpdatedListener listener) {
    }
}
