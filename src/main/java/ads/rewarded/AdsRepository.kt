/*
 * Keeps the rewarded-ad state: initialize starts the Mobile Ads SDK, initState records whether
 * that start is loading, ready or failed, and rewardedAd holds one already-loaded ad. Callers go
 * through loadAd, which takes initMutex, checks Play services, waits in awaitInitialized and then
 * hands out the cached ad or falls back to loadAdWithTimeout. Failures come back as LoadFailure
 * values carrying an AdsError, not as thrown exceptions.
 */
package ads.rewarded

import app.video.AppScope
import app.support.AppContext

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.ads.rewarded.RewardedAd
import com.lanvavia.ads.AdsError
import com.lanvavia.ads.AdsException
import com.lanvavia.paywall.InitState

import snapshot.HashUtil
import transport.BackgroundTask

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

import java.util.concurrent.Executor

object AdsRepository {

    /**
     * Starts at LOADING; the code here only ever assigns FAILED or LOADING, so reaching READY
     * depends on code outside this object.
     */
    @JvmField val initState = MutableStateFlow(InitState.LOADING)

    val initMutex = Mutex()

    /**
     * Holds at most one preloaded ad; loadAd clears it while handing it out, so a cached ad is
     * returned only once.
     */
    @JvmField var rewardedAd: RewardedAd? = null

    val lazyExecutor = lazy(ProviderFactory(0))

    fun initialize() {
        try {
            MobileAds.initialize(
                AppContext.get(),
                InitListener()
            )
        } catch (e: Exception) {
            HashUtil.logError("AdsRepository: null", e)
            // Records a synchronous failure so awaitInitialized retries instead of waiting on
            // LOADING until its timeout.
            initState.value = InitState.FAILED
        }
    }

    fun warmUp() {
        // Runs on the main executor; any failure to post the task is swallowed, so warmUp never
        // throws.
        try { (lazyExecutor.value as Executor).execute(BackgroundTask(2)) } catch (_: Exception) { }
    }

    suspend fun awaitInitialized(timeoutMs: Long): AdsError? {
        val state = initState.value
        if (state != InitState.READY) {
            // Retries after a failure. If initialize fails again at once, the state is set back to
            // FAILED and the wait below ends with INIT_FAILED.
            if (state == InitState.FAILED) { initState.value = InitState.LOADING; initialize() }
            val result = withTimeoutOrNull(timeoutMs) {
                initState.first { it != InitState.LOADING }
            }
            if (result == null) return AdsError.INIT_TIMEOUT
            if (result != InitState.READY) return AdsError.INIT_FAILED
        }
        return null
    }

    suspend fun loadAd(initTimeoutMs: Long, timeoutMs: Long): LoadResult {
        // Locked before the try so that finally only unlocks a mutex this call holds; concurrent
        // loads queue here, which keeps two callers from taking the same cached ad.
        initMutex.lock()
        try {
            // The availability check returns 0 on success; any other code ends the load before
            // initialization is attempted.
            val playServicesIssue = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.get()) != 0) {
                "Google Play services are missing or need an update"
            } else {
                null
            }
            playServicesIssue?.let { message ->
                return LoadFailure(
                    AdsException(AdsError.PLAY_SERVICES_ISSUE, message)
                )
            }
            val err = awaitInitialized(initTimeoutMs)
            if (err != null) return LoadFailure(AdsException(err))
            val cached = rewardedAd
            if (cached != null) {
                rewardedAd = null
                AppScope.scope.launch { Thumb().prefetch() }
                return LoadSuccess(cached)
            }
            val result = loadAdWithTimeout(timeoutMs)
            if (result is LoadSuccess) {
                AppScope.scope.launch { Thumb().prefetch() }
            }
            return result
        } finally {
            initMutex.unlock()
        }
    }

    suspend fun loadAdWithTimeout(timeoutMs: Long): LoadResult {
        val f = com.google.android.gms.ads.AdRequest(com.google.android.gms.ads.AdRequest.Builder())
        val missing = if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.get()) != 0) {
            "Google Play services are missing or need an update"
        } else {
            null
        }
        if(missing != null){
            return LoadFailure(
                AdsException(AdsError.PLAY_SERVICES_ISSUE, missing)
            )
        }
        return withTimeoutOrNull(timeoutMs) {
            f.load()
        } ?: LoadFailure(AdsException(AdsError.TIMEOUT))
    }
}
