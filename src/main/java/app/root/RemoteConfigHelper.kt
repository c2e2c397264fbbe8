/*
 * Wraps Firebase Remote Config: it reads keys, turns Play Services Tasks into suspending calls,
 * copies all values into Crashlytics custom keys, and reduces fetch failures to a
 * RemoteConfigFetchResult. fetchRemoteConfig checks its own two-hour throttle, then fetches,
 * activates, records the time, syncs the keys and returns SUCCESS. If any step throws, classify
 * walks the cause chain to choose between a network error and an unknown one.
 */
package app.root

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvavia.root.RemoteConfig.RemoteConfigFetchResult
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object RemoteConfigHelper {
    @JvmField val instance: RemoteConfigHelper = this
    init {
        // Reads the interstitial id and discards the value.
        FirebaseRemoteConfig.getInstance().getString("ads_interstitial_id")
    }

    /**
     * Read once when the object initializes, so later activations leave this field unchanged.
     */
    @JvmField val rewardedAdId: String = FirebaseRemoteConfig.getInstance().getString("ads_rewarded_id")

    /**
     * Adding the two-hour window to Long.MIN_VALUE stays far below the current time, so the first
     * call always fetches.
     */
    @JvmField var lastFetchMillis: Long = Long.MIN_VALUE

    /**
     * Resumes with the task's result on success, or throws the task's exception on failure.
     */
    suspend fun <T> awaitTask(task: Task<T>): T =
        suspendCancellableCoroutine { continuation ->
            task.addOnSuccessListener { continuation.resume(it) }
            task.addOnFailureListener { continuation.resumeWithException(it) }
        }

    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    @JvmStatic fun getBooleanConfig(key: String): Boolean = getBoolean(key)

    @JvmStatic fun syncCustomKeys() {
        for ((key, value) in FirebaseRemoteConfig.getInstance().all) {
            // Each key is prefixed, so key x becomes rc_x.
            FirebaseCrashlytics.getInstance().setCustomKey("rc_$key", value.asString())
        }
    }

    /**
     * Fetch from remote. Returns a [RemoteConfigFetchResult] for policy branching.
     */
    suspend fun fetchRemoteConfig(): RemoteConfigFetchResult {
        // Skip fetching within two hours of the last fetch.
        if (lastFetchMillis + 7_200_000 > System.currentTimeMillis()) {
            // Example: last fetch at 1_000_000 and now 5_000_000 gives 8_200_000 > 5_000_000, so
            // no fetch happens.
            return RemoteConfigFetchResult.SUCCESS
        }
        return try {
            // A minimum interval of 0 leaves the check above as the only throttle.
            awaitTask(FirebaseRemoteConfig.getInstance().fetch(0L))
            awaitTask(FirebaseRemoteConfig.getInstance().activate())
            // Set only after both fetch and activate succeed, so a failed attempt is retried on
            // the next call.
            lastFetchMillis = System.currentTimeMillis()
            syncCustomKeys()
            RemoteConfigFetchResult.SUCCESS
        } catch (t: Throwable) {
            t.classify()
        }
    }
}

/**
 * UnknownHostException and SocketTimeoutException are both IOExceptions, so any IOException at any
 * depth of the chain gives NETWORK_ERROR.
 */
private fun Throwable.classify(): RemoteConfigFetchResult {
    var cause: Throwable? = this
    while (cause != null) {
        when (cause) {
            is UnknownHostException, is SocketTimeoutException, is IOException ->
                return RemoteConfigFetchResult.NETWORK_ERROR
        }
        cause = cause.cause
    }
    return RemoteConfigFetchResult.UNKNOWN_ERROR
}
