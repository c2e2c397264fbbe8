package handlers

import platform.TextInputHost

/**
 * Callbacks run on cancellation, by kind. Kind 9 (SuspendTaskLambda kind 13): the text input
 * session ends, so the host's input service drops it.
 */
class CancelCallback(private val kind: Int, private val scope: Any?, private val host: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            9 -> (host as TextInputHost).inputService.b.set(null)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
