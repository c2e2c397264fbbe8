/*
 * Fills cachedValue by decoding the stored value, or the default when absent, after recording it
 * in CrashLogger under a settings_ key.
 */
package settings

import app.core.CrashLogger
import kotlinx.coroutines.flow.first

internal suspend fun <T, S> CachedPreference<T, S>.load() {
    val loadedValue = if (dataStore.data.first().contains(key)) {
        dataStore.data.first()[key]
    } else {
        defaultProvider()
    }

    CrashLogger.instance().setCustomKey(key = "settings_${key.name}", value = loadedValue.toString())

    cachedValue = decoder(loadedValue as S)
}
