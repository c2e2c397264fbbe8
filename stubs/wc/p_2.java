// Stands in for the obfuscated Crashlytics entry point (`Firebase.crashlytics`): a() hands on to
// FirebaseCrashlytics.getInstance().
package wc;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class p_2 {
    private p_2() {
    }

    public static FirebaseCrashlytics a() {
        return FirebaseCrashlytics.getInstance();
    }
}
