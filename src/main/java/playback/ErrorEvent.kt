package playback

/**
 * Event the paywall posts when a purchase could not be started: its screen shows the error.
 */
object ErrorEvent
