// Stands in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play Core).
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        int versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            // Unknown package: the installed version reads as 0.
        }
        return new AppUpdateManager(context, versionCode);
    }
}
