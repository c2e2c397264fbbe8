/*
 * Adapts plain blocks to the suspend function types that DataStore edits and Room pooled
 * connections expect. One passes the mutable preferences straight through. The other casts the
 * pooled connection to RawConnectionAccessor and hands its raw SQLite connection to the block.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import androidx.room.PooledConnection

class DataStoreWriteLambda(
  private val block: (MutablePreferences) -> Unit,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    block(preferences)
  }
}

/** Runs [block] on the raw connection behind a pooled connection. */
class RawConnectionLambda<R>(
  private val block: (SQLiteConnection) -> R,
) : suspend (PooledConnection) -> R {
  override suspend fun invoke(connection: PooledConnection): R {
    return block((connection as RawConnectionAccessor).rawConnection)
  }
}
