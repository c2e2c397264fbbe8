// Stand-in for Firebase's heartbeat storage (HeartBeatInfoStorage, not served: Firebase is a
// stand-in) under the decompiled name qe.g_2: b the UTC date string a heartbeat is filed under
// (yyyy-MM-dd), c the key of the stored heartbeat count ("fire-count").
package qe;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class g_2 {
    public static final Preferences.Key c = PreferencesKeys.longKey("fire-count");

    public final String b(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
