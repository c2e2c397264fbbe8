// Stands in for com.google.android.play.core.appupdate.AppUpdateManager (Play Core app update, not
// on Maven Central): there is never an update.
package com.google.android.play.core.appupdate;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {
    private final int versionCode;

    AppUpdateManager(int versionCode) {
        this.versionCode = versionCode;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(versionCode, UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** a is the name the decompiled callers use for getAppUpdateInfo. */
    public Task<AppUpdateInfo> a() {
        return getAppUpdateInfo();
    }

    /**
     * startUpdateFlowForResult, under the name and form the decompiled callers use. With no update
     * available it starts nothing.
     */
    public static boolean b(AppUpdateInfo appUpdateInfo, ActivityResultLauncher launcher, AppUpdateOptions options) {
        return false;
    }
}
