package playback

/**
 * Event the paywall posts for a failed purchase that needs no error message:
 * its screen scrolls back to the plans.
 */
object ScrollState
