// Stands in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core app update, not on
// Maven Central).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

/**
 * The decompiled callers read the fields: a the available version code, b the update
 * availability. updateFlow is what the update flow starts (the store's page for the app), null
 * when no update is available.
 */
public class AppUpdateInfo {
    public final int a;
    public final int b;
    final PendingIntent updateFlow;

    public AppUpdateInfo(int availableVersionCode, int updateAvailability) {
        this(availableVersionCode, updateAvailability, null);
    }

    AppUpdateInfo(int availableVersionCode, int updateAvailability, PendingIntent updateFlow) {
        this.a = availableVersionCode;
        this.b = updateAvailability;
        this.updateFlow = updateFlow;
    }

    public int availableVersionCode() {
        return a;
    }

    public int updateAvailability() {
        return b;
    }
}
