// Stand-ins, under the names the first commit gives them, for Firebase Sessions internals (not
// served: Firebase is a stand-in): the session start-up (SessionsStartup: its settings and app),
// the session data and its details, the repository that keeps it in a DataStore, the generator of
// new sessions and the listener told about them. No session is ever generated on the host.
package sessions

import androidx.datastore.core.DataStore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import settings.RemoteSettings

/** One session: its id, the first session's id, its index and start time (µs). */
data class SessionDetails(val sessionId: String, val firstSessionId: String, val sessionIndex: Int, val sessionStartTimestampUs: Long)

/** The stored session and when the app last went to the background (null: not recorded). */
data class SessionData(val sessionDetails: SessionDetails, val backgroundTime: Long?)

/** Makes the next session's details from the current ones. */
class SessionGenerator {
    fun generateNewSession(currentSession: SessionDetails?): SessionDetails {
        val id = java.util.UUID.randomUUID().toString().replace("-", "")
        return SessionDetails(
            id,
            currentSession?.firstSessionId ?: id,
            currentSession?.sessionIndex?.plus(1) ?: 0,
            System.currentTimeMillis() * 1000L
        )
    }
}

/** Where session changes are handed on: the context they run in. */
class SessionListener(val backgroundContext: CoroutineContext = EmptyCoroutineContext)

/** Keeps the session data; subscribers hear of new sessions (none subscribe on the host). */
class SessionRepository(
    val dataStore: DataStore<SessionData>,
    val sessionGenerator: SessionGenerator,
    val listener: Any?,
) {
    var localSessionData: SessionData? = null

    /** No session expires on the host. */
    fun needsNewSession(sessionData: SessionData): Boolean = false

    fun notifySubscribers(sessionId: String, type: com.google.firebase.sessions.SharedSessionRepositoryImpl.NotificationType) {
    }
}

/** The data store update run when the app comes to the foreground: the stored data is kept. */
class SessionDataUpdate(private val repository: SessionRepository, completion: Any?, private val kind: Int) :
    suspend (SessionData) -> SessionData {
    override suspend fun invoke(data: SessionData): SessionData = data
}

/** Local override settings (from the manifest): none set. */
class LocalOverrideSettings {
    fun sessionEnabled(): Boolean? = null
}

/** The sessions SDK's settings: local overrides first, then the remotely fetched ones. */
class SessionsSettings(val localSettings: LocalOverrideSettings, val remoteSettings: RemoteSettings) {
    /** Nothing is fetched on the host. */
    suspend fun updateSettings() {
    }
}

/** The app as the sessions start-up sees it: its background-state listeners. */
class SessionsApp {
    val listeners: MutableList<Any> = mutableListOf()

    fun checkNotDeleted() {
    }
}

/** What the sessions SDK starts with: its settings and the app it listens to. */
class SessionsStartup(val settings: SessionsSettings, val app: SessionsApp)
