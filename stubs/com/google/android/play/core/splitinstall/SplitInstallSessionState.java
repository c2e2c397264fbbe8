// Stands in for com.google.android.play.core.splitinstall.SplitInstallSessionState (Play Feature
// Delivery, not on Maven Central).
package com.google.android.play.core.splitinstall;

import java.util.List;

public class SplitInstallSessionState {
    private final int status;
    private final int errorCode;
    private final List<String> moduleNames;

    public SplitInstallSessionState(int status, int errorCode, List<String> moduleNames) {
        this.status = status;
        this.errorCode = errorCode;
        this.moduleNames = moduleNames;
    }

    public int status() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    public List<String> moduleNames() {
        return moduleNames;
    }
}
