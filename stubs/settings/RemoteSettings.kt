// Stand-ins, under the names the first commit gives them, for Firebase Sessions' remote settings
// (not served: Firebase is a stand-in): the fetched configs, their cache and the clock that stamps
// them. Nothing is fetched on the host.
package settings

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

/** A point in time in milliseconds. */
class SettingsTime(val millis: Long)

/** The wall clock the cache is stamped with. */
class SettingsClock {
    fun now(): SettingsTime = SettingsTime(System.currentTimeMillis())
}

/** The remotely fetched sessions settings. */
class RemoteSettings(val settingsCache: SettingsCache = SettingsCache(), val clock: SettingsClock = SettingsClock()) {
    fun sessionEnabled(): Boolean? = settingsCache.configs?.sessionEnabled

    companion object {
        /** One hour. */
        const val defaultCacheDurationSeconds = 3600
    }
}
