package app.events

import kotlinx.coroutines.channels.Channel

/**
 * The app-wide event queue that PaywallInitLambda's default kind takes the next event from.
 * The first commit shows no sender, so the queue starts empty and receive() waits.
 */
object EventQueue {
    @JvmField val events: Channel<Any?> = Channel(Channel.UNLIMITED)
}
