// Stands in for the Remote Config entry point (FirebaseRemoteConfig.getInstance(), Firebase's
// `Firebase.remoteConfig`) under the names the decompiled callers use.
package app.support;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigProvider {
    private RemoteConfigProvider() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static FirebaseRemoteConfig get() {
        return FirebaseRemoteConfig.getInstance();
    }

    public static FirebaseRemoteConfig instance() {
        return FirebaseRemoteConfig.getInstance();
    }
}
