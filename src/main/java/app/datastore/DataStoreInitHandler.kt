/*
 * Gives PreferenceStore's DataStore a corruption fallback that logs a warning with the store name
 * and process id, then starts again from empty preferences. It also supplies a migration that
 * imports the SharedPreferences file of the same name.
 */
package app.datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

internal class DataStoreInitHandler(private val store: PreferenceStore) {
  fun onCorruption(exception: CorruptionException): Preferences {
    Log.w(
        PreferenceStore::class.simpleName,
        "CorruptionException in ${store.name} DataStore running in process ${Process.myPid()}",
        exception,
    )
    return emptyPreferences()
  }

  fun produceMigrations(context: Context): List<DataMigration<Preferences>> {
    return listOf(SharedPreferencesMigration(context, store.name))
  }
}
