/*
 * Runs a zero-argument action bound to a context. Kind 0 opens this app's details screen in system
 * settings. Kind 1 returns the session configs DataStore file, and any other kind returns the
 * session data DataStore file, both under the firebaseSessions folder.
 */
package app.audio.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.datastore.DataStoreFile;

import java.io.File;

public final class SessionFileProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;

    public SessionFileProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // The package: URI carries this app's package name, so the settings screen opens
                // for this app.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                return ak.y_2.a;
            case 1:
                File configsFile = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                qf.m_2.c(configsFile);
                return configsFile;
            default:
                File sessionFile = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                qf.m_2.c(sessionFile);
                return sessionFile;
        }
    }
}
