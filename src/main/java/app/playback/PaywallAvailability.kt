package app.playback

import com.lanvavia.paywall.PayException

/** The state OfferLoader.checkAvailability sets when billing is unavailable on the device. */
object UnavailableState

/** Sets the paywall to [state] (OfferLoader's call): the unavailable state is the error with reason UNAVAILABLE. */
fun PaywallComponent.setState(state: UnavailableState) =
    send(ErrorStateLambda(PayException(null, PayException.Reason.UNAVAILABLE), 1))
