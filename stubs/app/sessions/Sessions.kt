// Stand-ins for Firebase Sessions' session-start logging under the names the first commit uses
// (app.sessions): SessionLogger = SessionFirelogPublisher (shouldLogSession, the installations,
// app, settings and transport it holds), SessionStartDetails = SessionDetails, InstallationInfo =
// InstallationId, CollectionStatus = DataCollectionStatus, SessionData = SessionInfo,
// SessionStartEvent = SessionEvent, SessionEventFactory.appDetails = SessionEvents.getApplicationInfo,
// SessionTransport = EventGDTLoggerInterface. Sessions are not logged on this host:
// shouldLogSession answers false and the transport only writes to Logcat.
package app.sessions

import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.DataCollectionState

class SessionStartDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val startTimeUs: Long,
)

class SessionSettings(private val rate: Double = 1.0) {
    fun samplingRate(): Double = rate
}

class SessionTransport {
    fun send(event: SessionStartEvent) {
        Log.d("FirebaseSessions", "Session event not sent (no transport on this host): " + event.sessionData.sessionId)
    }
}

class SessionLogger(
    val app: FirebaseApp?,
    val installations: Any?,
    val settings: SessionSettings,
    val transport: SessionTransport,
) {
    suspend fun shouldLogSession(): Boolean = false
}

class InstallationInfo(val id: String, val authenticationToken: String) {
    companion object {
        suspend fun create(installations: Any?): InstallationInfo = InstallationInfo("", "")
    }
}

class CollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val samplingRate: Double,
)

class SessionData(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val status: CollectionStatus,
    val installationId: String,
    val authenticationToken: String,
)

class ApplicationDetails(val appId: String)

class SessionStartEvent(val sessionData: SessionData, val applicationInfo: ApplicationDetails)

object SessionEventFactory {
    fun appDetails(app: FirebaseApp?): ApplicationDetails = ApplicationDetails("")
}
