package prefs;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The long preference StateReducer's kind 8 writes in place.
 */
public final class PreferenceKeys {

    public static final Preferences.Key VALUE_KEY = PreferencesKeys.longKey("value");
}
