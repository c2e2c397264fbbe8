package app.tracking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched settings write under the name SettingsPickerHandler (variant 0) builds it by: kind 3
 * over the picked Boolean. The call site does not name the setting and no file holds the body, so
 * nothing is written.
 */
class PlaybackController(private val value: Boolean, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
