// Stands in for com.google.android.play.core.appupdate.AppUpdateOptions (Play Core app update).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    private final int appUpdateType;

    public AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}
