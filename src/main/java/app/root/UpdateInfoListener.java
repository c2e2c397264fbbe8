/*
 * Decides from Play update info whether to start an update flow. It acts only when the info's
 * field b equals 2. In that case a required update takes precedence over a recommended one, and
 * each starts only if availableVersionCode reaches its threshold. The required case uses
 * pickFileLauncher with AppUpdateOptions(1), and the recommended case uses
 * requestPermissionLauncher with AppUpdateOptions(0). In every other case it returns Unit without
 * acting.
 */
package app.root;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.lanvavia.root.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateInfoListener implements Function1 {
    public final boolean isRequired;
    public final long requiredVersion;
    public final MainActivity activity;
    public final boolean isRecommended;
    public final long recommendedVersion;

    public UpdateInfoListener(boolean isRequired, long requiredVersion, AppUpdateManager appUpdateManager, MainActivity mainActivity, boolean isRecommended, long recommendedVersion) {
        this.isRequired = isRequired;
        this.requiredVersion = requiredVersion;
        this.activity = mainActivity;
        this.isRecommended = isRecommended;
        this.recommendedVersion = recommendedVersion;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo appUpdateResult = (AppUpdateInfo) obj;
        int availableVersionCode = appUpdateResult.a;
        if (appUpdateResult.b == 2) {
            MainActivity mainActivity = this.activity;
            // For example, isRequired true with requiredVersion 42 and availableVersionCode 41
            // falls through to the recommended test. That test launches if isRecommended is true
            // and recommendedVersion is at most 41.
            if (this.isRequired && availableVersionCode >= this.requiredVersion) {
                ActivityResultLauncher activityResultLauncher = mainActivity.pickFileLauncher;
                // Bits 1 and 2 combine to 3, so this check passes and the launch goes ahead. A
                // value lacking either bit would name each missing property in the exception
                // message.
                byte setFlags = (byte) ((byte) (0 | 1) | 2);
                if (setFlags != 3) {
                    StringBuilder sb = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        sb.append(" appUpdateType");
                    }
                    if ((setFlags & 2) == 0) {
                        sb.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                }
                // The update info, the launcher and the options are handed together to
                // AppUpdateManager.b.
                AppUpdateManager.b(appUpdateResult, activityResultLauncher, new AppUpdateOptions(1));
            } else if (this.isRecommended && availableVersionCode >= this.recommendedVersion) {
                // The recommended flow uses a different launcher from the required one, so its
                // result is delivered to that launcher's own callback.
                ActivityResultLauncher activityResultLauncher2 = mainActivity.requestPermissionLauncher;
                byte setFlags2 = (byte) ((byte) (1 | 0) | 2);
                if (setFlags2 != 3) {
                    StringBuilder sb2 = new StringBuilder();
                    if ((setFlags2 & 1) == 0) {
                        sb2.append(" appUpdateType");
                    }
                    if ((setFlags2 & 2) == 0) {
                        sb2.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
                }
                AppUpdateManager.b(appUpdateResult, activityResultLauncher2, new AppUpdateOptions(0));
            }
        }
        return Unit.INSTANCE;
    }
}
