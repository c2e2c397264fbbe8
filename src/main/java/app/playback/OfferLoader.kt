/*
 * Provides the coroutine body that a paywall component runs. It either loads the subscription
 * offer or checks availability, depending on the constructor's mode. Loading sends
 * ProcessTextLambda(2), then the offer in an ActionLambda, or an ErrorStateLambda on failure. The
 * availability check either invokes the owner's analytics tracker or sets UnavailableState.
 */
package app.playback

import app.audio.picker.ActionLambda
import app.core.CrashLogger
import app.processtext.ProcessTextLambda
import com.lanvavia.paywall.PayException
import com.lanvavia.paywall.PaywallRepository

class OfferLoader(private val owner: PaywallComponent) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var mode = 0

    /** The launched form ScopeLaunchAction builds: mode 0 loads the offer, 1 checks availability. */
    constructor(owner: PaywallComponent, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(owner) { this.mode = mode }

    /**
     * Any mode other than 0 runs the availability check.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = if (mode == 0) loadSubscriptionOffer() else checkAvailability()

    suspend fun loadSubscriptionOffer() {
        try {
            owner.send(ProcessTextLambda(2))
            val offer = PaywallRepository.loadOffer()
            owner.send(ActionLambda(offer, 9))
        } catch (e: PayException) {
            CrashLogger.get().log("Failed to load subscription offer: " + null)
            CrashLogger.get().recordException(e)
            owner.send(ErrorStateLambda(e, 1))
        }
    }

    suspend fun checkAvailability() {
        if (PaywallRepository.isAvailable()) {
            owner.analyticsTracker.invoke()
        } else {
            owner.setState(UnavailableState)
        }
    }
}
