// Stands in for com.google.android.gms.common.moduleinstall.ModuleInstall (Play services, not on
// Maven Central).
package com.google.android.gms.common.moduleinstall;

import android.content.Context;

public final class ModuleInstall {
    private ModuleInstall() {
    }

    public static ModuleInstallClient getClient(Context context) {
        return new ModuleInstallClient();
    }
}
