package app.core

/** The saved colours' preference (AppSettings.savedColors) under the name the colour row's add button takes it by. */
typealias ColorStore = settings.CachedPreference<*, *>
