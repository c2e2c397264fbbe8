package app.export

import androidx.room.util.performSuspending
import app.compose.handlers.SwitchLambda
import settings.DaoHolder
import settings.WorkEntity

/** The work DAO's insert: the row is written by the DAO's insert adapter in a write transaction. */
internal suspend fun DaoHolder.insert(entity: WorkEntity) {
    performSuspending(database, false, true, SwitchLambda(8, this, entity))
}
