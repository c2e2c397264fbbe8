package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app state that PaywallInitLambda's kind 6 waits on until it is set. The first commit shows
 * no writer and no type, so it starts null.
 */
object AppStateHolder {
    @JvmField val state: MutableStateFlow<Any?> = MutableStateFlow(null)
}
