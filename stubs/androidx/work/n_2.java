// Stands in for WorkManager's Logger under its R8 name (TaskRunnable kind 21): h the logger, f
// logs at debug level, g at error level, to Logcat.
package androidx.work;

import android.util.Log;

public class n_2 {
    private static final n_2 instance = new n_2();

    public static n_2 h() {
        return instance;
    }

    public void f(String tag, String message, Throwable... throwables) {
        if (throwables.length > 0) {
            Log.d(tag, message, throwables[0]);
        } else {
            Log.d(tag, message);
        }
    }

    public void g(String tag, String message) {
        Log.e(tag, message);
    }
}
