package app.video

import app.core.CrashLogger
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings
import kotlin.coroutines.Continuation

/**
 * Reads the stored user id (the one the settings screen shows) and tags crash reports with it.
 */
class UserIdLoader(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CrashLogger.getInstance().setUserId(AppSettings.userId.get() as String)
    }
}
