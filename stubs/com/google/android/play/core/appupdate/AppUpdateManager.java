// Stands in for com.google.android.play.core.appupdate.AppUpdateManager (Play Core app update, not
// on Maven Central): there is no update, unless a test's own call (setUpdateAvailableForTests)
// says the store has a newer version; then the update flow it starts is the store's page for the
// app, answered as the store's prompt would be (RESULT_OK, or RESULT_CANCELED when skipped).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {
    private static volatile int storeVersionCode;
    private final Context context;
    private final int versionCode;

    AppUpdateManager(Context context, int versionCode) {
        this.context = context;
        this.versionCode = versionCode;
    }

    /** Only tests call this: the store offers that version code (0: nothing newer). */
    public static void setUpdateAvailableForTests(int versionCode) {
        storeVersionCode = versionCode;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int offered = storeVersionCode;
        if (offered <= versionCode) {
            return Tasks.forResult(new AppUpdateInfo(versionCode, UpdateAvailability.UPDATE_NOT_AVAILABLE));
        }
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        PendingIntent flow = PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(new AppUpdateInfo(offered, UpdateAvailability.UPDATE_AVAILABLE, flow));
    }

    /** a is the name the decompiled callers use for getAppUpdateInfo. */
    public Task<AppUpdateInfo> a() {
        return getAppUpdateInfo();
    }

    /**
     * startUpdateFlowForResult, under the name and form the decompiled callers use: starts the
     * update flow through the launcher when an update is available; false when there is none.
     */
    public static boolean b(AppUpdateInfo appUpdateInfo, ActivityResultLauncher launcher, AppUpdateOptions options) {
        if (appUpdateInfo.b != UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateFlow == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(appUpdateInfo.updateFlow).build());
        return true;
    }
}
