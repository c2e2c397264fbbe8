// Stand-ins for Firebase Sessions' settings (not on Maven Central: Firebase is a stand-in) under
// their real names, with the member names the first commit's copies of the library's code use
// (SessionWorker, OverlayTask, ProcessTextLambda). Nothing is fetched on this host.
package com.google.firebase.sessions.settings

import com.google.firebase.sessions.TimeProvider

/** The configs the sessions settings fetch returns (null: not set). */
data class SessionConfigs(
    val sessionEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeoutDuration: Int?,
    val cacheDuration: Int?,
    val cacheUpdatedTime: Long?,
)

/** Keeps the last fetched configs. */
class SettingsCache {
    var configs: SessionConfigs? = null
        private set

    suspend fun updateConfigs(sessionConfigs: SessionConfigs) {
        configs = sessionConfigs
    }
}

/** The remotely fetched sessions settings: the cache and the clock that stamps it. */
class RemoteSettings(val settingsCache: SettingsCache = SettingsCache(), val clock: TimeProvider = TimeProvider()) {
    fun sessionEnabled(): Boolean? = settingsCache.configs?.sessionEnabled

    companion object {
        /** One hour. */
        const val defaultCacheDurationSeconds = 3600
    }
}

/** Local override settings (from the manifest): none set. */
class LocalOverrideSettings {
    fun sessionEnabled(): Boolean? = null
}

/** The sessions SDK's settings: local overrides first, then the remotely fetched ones. */
class SessionsSettings(
    val localSettings: LocalOverrideSettings = LocalOverrideSettings(),
    val remoteSettings: RemoteSettings = RemoteSettings(),
) {
    /** Nothing is fetched on the host. */
    suspend fun updateSettings() {
    }

    /** Every session is sampled. */
    fun samplingRate(): Double = 1.0
}
