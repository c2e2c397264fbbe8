package app.support

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Runs a block on one of the database's connections (Room's performSuspending). */
object TransactionRunner {
    /** [block] on a reader ([readOnly]) or writer connection, inside a transaction if [inTransaction]. */
    suspend fun <R> run(database: RoomDatabase, block: (SQLiteConnection) -> R, readOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(database, readOnly, inTransaction, block)
}
