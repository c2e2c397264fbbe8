/*
 * Wraps a named preferences DataStore whose delegate is built with DataStoreInitHandler for
 * corruption recovery and SharedPreferences migration. runBlocking lets callers outside coroutines
 * apply an edit synchronously.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

class PreferenceStore(
  context: Context,
  val name: String,
) {
  val threadLocal = ThreadLocal<Any>()

  val dataStore: DataStore<Preferences> = preferencesDataStore(
      name,
      ReplaceFileCorruptionHandler(DataStoreInitHandler(this)::onCorruption),
      DataStoreInitHandler(this)::produceMigrations,
  ).getValue(context, PreferenceStore::dataStore)

  /** Applies [block] to the stored preferences, blocking the calling thread until the edit is done. */
  fun runBlocking(block: (MutablePreferences) -> Unit) {
    // Called on the main thread, this blocks it for the whole edit, including the disk write.
    kotlinx.coroutines.runBlocking {
      dataStore.edit(DataStoreWriteLambda(block))
    }
  }
}
