// Stands in, under the first commit's name, for the Firebase Sessions block that tells the
// listener of a new session (Firebase is a stand-in): nobody listens on the host.
package notifications

import kotlinx.coroutines.CoroutineScope
import com.google.firebase.sessions.SessionDetails

class SessionChangeTask(private val listener: Any?, private val details: SessionDetails, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
