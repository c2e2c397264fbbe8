package app.project

import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import settings.ProjectDao

/**
 * Stores [event] under [timestamp] (ProjectStorage.recordEvent). The Room schema has no table for
 * events, so the write makes its own "events" table on first use; a second event under the same
 * timestamp replaces the first.
 */
suspend fun ProjectDao.insertOrReplace(timestamp: Long, event: String) {
    performSuspending(database, false, true) { connection ->
        connection.execSQL("CREATE TABLE IF NOT EXISTS events (timestamp INTEGER NOT NULL PRIMARY KEY, event TEXT NOT NULL)")
        val statement = connection.prepare("INSERT OR REPLACE INTO events (timestamp, event) VALUES (?, ?)")
        try {
            statement.bindLong(1, timestamp)
            statement.bindText(2, event)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Inserts the project's row, replacing one with the same id (the Kotlin callers' suspend form). */
suspend fun ProjectDao.insertProject(entity: settings.ProjectEntity) {
    performSuspending(database, false, true, app.compose.handlers.SwitchLambda(6, this, entity))
}

/** Inserts the project's properties row (the Kotlin callers' suspend form). */
suspend fun ProjectDao.insertProperties(properties: settings.ProjectProprietiesEntity) {
    performSuspending(database, false, true, app.compose.handlers.SwitchLambda(7, this, properties))
}
