// Stands in for com.google.android.play.core.splitinstall.SplitInstallManager (Play Feature
// Delivery, not on Maven Central): the export module is installed (fused into this build) and no
// session ever reports.
package com.google.android.play.core.splitinstall;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;

public class SplitInstallManager {
    public void registerListener(SplitInstallStateUpdatedListener listener) {
    }

    public void unregisterListener(SplitInstallStateUpdatedListener listener) {
    }

    /** With no session there is no confirmation to ask for. */
    public boolean startConfirmationDialogForResult(SplitInstallSessionState sessionState, Activity activity, int requestCode) {
        return false;
    }

    /** The names the decompiled callers use: handle asks for confirmation, removeCallback unregisters. */
    public boolean handle(SplitInstallSessionState sessionState, Activity activity) {
        return startConfirmationDialogForResult(sessionState, activity, 0);
    }

    public void removeCallback(Object listener) {
    }

    /**
     * This build is one APK with the app's one on-demand module ("export": com.lanvavia.export)
     * fused in, as a universal APK has it: that module is installed.
     */
    public Set<String> getInstalledModules() {
        return Collections.singleton("export");
    }

    /** No session starts, so no listener ever hears of this request. */
    public void startInstall(SplitInstallRequest request) {
    }
}
