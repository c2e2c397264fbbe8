package settings

import androidx.datastore.preferences.core.Preferences

/**
 * One stored preference: its key, the value it has before anything is stored, and how the stored
 * value is turned into what its readers get.
 */
class PreferenceEntry(
    @JvmField val preferenceKey: Preferences.Key<Any?>,
    @JvmField val defaultValue: () -> Any?,
    @JvmField val mapper: (Any?) -> Any?,
)
