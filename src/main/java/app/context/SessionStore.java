/*
 * Pairs the SettingsStore passed in with a new, initially empty raw HashMap of entries that
 * callers fill and read directly.
 */
package app.context;

import android.content.Context;

import java.util.HashMap;

import app.settings.SettingsStore;

public final class SessionStore {
    public final SettingsStore settings;
    public final HashMap entries;

    public SessionStore(Context context, SettingsStore settingsStore) {
        this.settings = settingsStore;
        this.entries = new HashMap();
    }
}
