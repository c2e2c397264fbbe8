/*
 * Reads the store's preferences once, taking the first value of the data flow, and returns them as
 * a key-to-value map.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PreferencesMapReader(
  private val store: PreferenceStore,
) : suspend (CoroutineScope) -> Map<Preferences.Key<*>, Any> {
  override suspend fun invoke(scope: CoroutineScope): Map<Preferences.Key<*>, Any> {
    return store.dataStore.data.first()?.asMap() ?: emptyMap()
  }
}
