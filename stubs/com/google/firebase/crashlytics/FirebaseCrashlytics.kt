// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, not on
// Maven Central): logs, keys and non-fatal exceptions go to Logcat. Kotlin, because Kotlin callers
// name setCustomKey's arguments.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal exception", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        Log.i(TAG, "$key = $value")
    }

    fun setCustomKey(key: String, value: Boolean) = setCustomKey(key, value.toString())

    fun setCustomKey(key: String, value: Int) = setCustomKey(key, value.toString())

    fun setCustomKey(key: String, value: Long) = setCustomKey(key, value.toString())

    fun setCustomKey(key: String, value: Float) = setCustomKey(key, value.toString())

    fun setCustomKey(key: String, value: Double) = setCustomKey(key, value.toString())

    fun setUserId(identifier: String) {
        Log.i(TAG, "user id = $identifier")
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        Log.i(TAG, "collection enabled = $enabled")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
