// Stand-in under an invented name for Firebase's KTX accessor (Firebase.crashlytics): the
// Crashlytics instance.
package support

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
