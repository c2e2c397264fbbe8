package app.support;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The version code of the installed app, as the entitlement handshake hashes it.
 */
public abstract class PackageVersion {
    public static int get() throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = AppContext.get().getPackageManager().getPackageInfo(AppContext.get().getPackageName(), 0);
        return packageInfo.versionCode;
    }
}
