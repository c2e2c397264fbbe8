package logging

import android.util.Log

/** Writes the app's error reports to Logcat. */
object Logger {
    fun error(message: String, throwable: Throwable) {
        Log.e("Lanvavia", message, throwable)
    }
}
