/*
 * Bundles several unrelated suspend tasks behind one suspend (Any?) -> Any? function, and the kind
 * given at construction picks the branch that invoke runs. Most branches run a side effect and
 * return Unit. Kind 3 returns a Boolean, kind 6 returns the first non-null app state, and any kind
 * outside 0..8 returns the next event received from the event queue.
 */
package app.root

import app.events.EventQueue
import app.video.PerformanceConsentCollector.INSTANCE as SettingObserver
import settings.AppSettings
import app.startup.StartupInitializer
import app.state.AppStateHolder
import app.sync.BackgroundSync
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvavia.paywall.InitState
import com.lanvavia.paywall.PayException
import com.lanvavia.paywall.PaywallRepository
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Shared suspend block; [kind] selects which background task runs.
 */
class PaywallInitLambda(
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Only kind is kept; arity and completion are accepted and ignored.
     */
    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : this(kind)

    override suspend fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val recommendedVersion = FirebaseRemoteConfig.getInstance().getLong("recommended_version")
                AppSettings.skipVersion.set(recommendedVersion)
                Unit
            }

            1 -> {
                StartupInitializer.initialize()
                Unit
            }

            2 -> {
                PaywallRepository.isAvailable()
                Unit
            }

            // The argument must be a Number, or the cast throws: 0 gives false, 2 gives true.
            3 -> (arg as Number).toInt() > 0

            4 -> {
                // collect suspends for as long as the flow keeps emitting, so this branch returns
                // only when the flow completes or the coroutine is cancelled.
                AppSettings.observedSetting.asFlow().collect(SettingObserver)
                Unit
            }

            5 -> {
                BackgroundSync.run()
                Unit
            }

            // Suspends until the state holds a non-null value, then returns that value.
            6 -> AppStateHolder.state.first { it != null }

            7 -> {
                // Reads and then writes the count, so a stored 4 becomes 5.
                AppSettings.launchCount.set(AppSettings.launchCount.get() + 1)
                Unit
            }

            8 -> {
                try {
                    PaywallRepository.loadOffer()
                } catch (t: Throwable) {
                    // A PayException is not reported to Crashlytics; every other throwable is
                    // logged and recorded.
                    if (t !is PayException) {
                        FirebaseCrashlytics.getInstance().log(
                            "GroceryRepository: Failed to initialize PaywallRepository: ${t.message}",
                        )
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }
                    // Runs for every caught throwable, PayException included.
                    PaywallRepository.initState.value = InitState.FAILED
                }
                Unit
            }

            else -> EventQueue.events.receive()
        }
}
