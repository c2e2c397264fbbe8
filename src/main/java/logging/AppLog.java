package logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's error log: an error goes to Logcat and, with its message, to Crashlytics.
 */
public final class AppLog {

    public static void error(String message, Throwable throwable) {
        Log.e("AppLog", message, throwable);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(message);
        crashlytics.recordException(throwable);
    }

    /** error under the name the Kotlin task lambdas call it by. */
    public static void report(String message, Throwable throwable) {
        error(message, throwable);
    }
}
