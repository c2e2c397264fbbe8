// Stands in for com.google.android.play.core.appupdate.AppUpdateInfo (Play Core app update, not on
// Maven Central).
package com.google.android.play.core.appupdate;

/**
 * The decompiled callers read the fields: a the available version code, b the update
 * availability.
 */
public class AppUpdateInfo {
    public final int a;
    public final int b;

    public AppUpdateInfo(int availableVersionCode, int updateAvailability) {
        this.a = availableVersionCode;
        this.b = updateAvailability;
    }

    public int availableVersionCode() {
        return a;
    }

    public int updateAvailability() {
        return b;
    }
}
