// Stands in for the obfuscated Remote Config entry point (`Firebase.remoteConfig`): a() hands on
// to FirebaseRemoteConfig.getInstance().
package app.support;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class wa_2 {
    private wa_2() {
    }

    public static FirebaseRemoteConfig a() {
        return FirebaseRemoteConfig.getInstance();
    }
}
