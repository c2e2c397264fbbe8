// The name SuspendTaskLambda kind 16 gives the Crashlytics instance: get() hands on to
// FirebaseCrashlytics.getInstance() (the Firebase stand-in, which logs to Logcat).
package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {
    @JvmStatic
    fun get(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
