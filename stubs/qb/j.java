// Stands in for Google Mobile Ads' logging helper under its R8 name (TaskRunnable kinds 22 to 25):
// i logs a warning, k an error, each with its exception, to Logcat.
package qb;

import android.util.Log;

public final class j {
    public static void i(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void k(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
