// Stands in for com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener (Play
// Feature Delivery).
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
