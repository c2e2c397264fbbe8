// Stands in for the Crashlytics entry point (FirebaseCrashlytics.getInstance(), Firebase's
// `Firebase.crashlytics`) under the names the decompiled callers use.
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashLogger {
    private CrashLogger() {
    }

    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseCrashlytics get() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseCrashlytics crashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseCrashlytics getCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseCrashlytics instance() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseCrashlytics a() {
        return FirebaseCrashlytics.getInstance();
    }
}
