package prefs

import settings.CachedPreference

/** One setting as the settings screen names it: a CachedPreference of any stored type. */
typealias PreferenceAdapter<T> = CachedPreference<T, *>
