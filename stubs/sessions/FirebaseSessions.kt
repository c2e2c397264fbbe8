// Stands in, under the name the first commit gives it (SessionWorker kind 18), for the block that
// Firebase Sessions' SharedSessionRepositoryImpl.appForeground hands to its DataStore's updateData
// (a lambda in the library, so no class name of its own): the stored data is kept on this host.
package sessions

import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SharedSessionRepositoryImpl

class SessionDataUpdate(private val repository: SharedSessionRepositoryImpl, completion: Any?, private val kind: Int) :
    suspend (SessionData) -> SessionData {
    override suspend fun invoke(data: SessionData): SessionData = data
}
