// Stand-ins for Firebase Sessions (not on Maven Central: Firebase is a stand-in) under their real
// names. Each keeps the member names the first commit's copies of the library's code use
// (SessionWorker, OverlayTask, EmitHandler, ActionLambda), R8's among them. No session is
// generated, stored or logged on this host.
package com.google.firebase.sessions

import android.util.Log
import androidx.datastore.core.DataStore
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.settings.SessionsSettings
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** One session: its id, the first session's id, its index and start time (µs). */
data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long,
) {
    /** sessionId under its R8 name (EmitHandler kind 7). */
    val a: String get() = sessionId

    /** sessionStartTimestampUs as the session-start log (OverlayTask.logSessionStart) reads it. */
    val startTimeUs: Long get() = sessionStartTimestampUs
}

/** The stored session and when the app last went to the background (null: not recorded). */
data class SessionData @JvmOverloads constructor(
    val sessionDetails: SessionDetails,
    val backgroundTime: Long?,
    val processDataMap: Any? = null,
) {
    /** sessionDetails under its R8 name (EmitHandler kind 7). */
    val a: SessionDetails get() = sessionDetails
}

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

    /** generateNewSession under its R8 name (ActionLambda kind 20). */
    fun a(currentSession: SessionDetails?): SessionDetails = generateNewSession(currentSession)
}

/** The session data's DataStore serializer: [a] (R8's name) the generator of its default value. */
class SessionDataSerializer(@JvmField val a: SessionGenerator = SessionGenerator())

/** Keeps the session data; subscribers hear of new sessions (none subscribe on the host). */
class SharedSessionRepositoryImpl(
    val dataStore: DataStore<SessionData>,
    val sessionGenerator: SessionGenerator,
    val listener: Any?,
) {
    var localSessionData: SessionData? = null

    /** localSessionData under its R8 name (EmitHandler kind 7). */
    var h: SessionData?
        get() = localSessionData
        set(value) {
            localSessionData = value
        }

    /** No session expires on the host. */
    fun needsNewSession(sessionData: SessionData): Boolean = false

    fun notifySubscribers(sessionId: String, type: NotificationType) {
    }

    /** The kind of notification the subscribers get. */
    enum class NotificationType {
        GENERAL,
        FALLBACK
    }

    companion object {
        /** notifySubscribers as R8 made it static (EmitHandler kind 7). */
        @JvmStatic
        fun a(repository: SharedSessionRepositoryImpl, sessionId: String, type: NotificationType) {
            repository.notifySubscribers(sessionId, type)
        }
    }
}

/** What the sessions SDK starts with: its settings and the app whose lifecycle it listens to. */
class FirebaseSessions(val settings: SessionsSettings, val app: FirebaseApp)

/**
 * Logs session starts: the app, installations, settings and transport it holds, and the context
 * the start block runs in. Sessions are not logged on this host (shouldLogSession answers false).
 */
class SessionFirelogPublisherImpl(
    val app: FirebaseApp?,
    val installations: Any?,
    val settings: SessionsSettings,
    val transport: EventGDTLogger,
    val backgroundContext: CoroutineContext = EmptyCoroutineContext,
) {
    suspend fun shouldLogSession(): Boolean = false
}

/** The Firebase installation a session event names: its id and token (none on the host). */
class InstallationId(val id: String, val authenticationToken: String) {
    companion object {
        suspend fun create(installations: Any?): InstallationId = InstallationId("", "")
    }
}

/** How the subscribed SDKs collect data, and the sampling rate. */
class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val samplingRate: Double,
)

/** A session start as logged. */
class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val status: DataCollectionStatus,
    val installationId: String,
    val authenticationToken: String,
)

/** The app a session event comes from. */
class ApplicationInfo(val appId: String)

/** A session start event. */
class SessionEvent(val sessionData: SessionInfo, val applicationInfo: ApplicationInfo)

/** Builds the parts of a session event: appDetails the app's (getApplicationInfo). */
object SessionEvents {
    fun appDetails(app: FirebaseApp?): ApplicationInfo = ApplicationInfo("")
}

/** The event transport: it only writes to Logcat on this host. */
class EventGDTLogger {
    fun send(event: SessionEvent) {
        Log.d("FirebaseSessions", "Session event not sent (no transport on this host): " + event.sessionData.sessionId)
    }
}

/** A point in time in milliseconds. */
class Time(val millis: Long)

/** The wall clock. */
class TimeProvider {
    fun now(): Time = Time(System.currentTimeMillis())
}
