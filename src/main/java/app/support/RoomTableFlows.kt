package app.support

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * A query's result as a flow that runs the query again whenever one of its tables changes (Room's
 * createFlow; TableFlows.buildTableFlow is the decompiled copy of it).
 */
object RoomTableFlows {
    fun <R> create(database: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(database, false, tables, block)
}
