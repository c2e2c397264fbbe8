package settings

import config.SettingsChange

/** Applies one settings change through its repository (SuspendTaskLambda kind 10). */
class SettingsController(val repository: SettingsRepository)

fun interface SettingsRepository {
    suspend fun update(change: SettingsChange): Any?
}
