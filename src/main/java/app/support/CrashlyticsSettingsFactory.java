/*
 * Builds a q2.e_2 from a new Crashlytics settings object and a q2.a_2 value. On API 31 and above
 * the value comes from q2.k_2.a.a(context); below that it is 0.
 */
package app.support;

import android.content.Context;
import android.os.Build;

public abstract class CrashlyticsSettingsFactory {
    public static final q2.e_2 createSettings(Context context) {
        com.google.firebase.crashlytics.internal.settings.a_2 settings = new com.google.firebase.crashlytics.internal.settings.a_2();
        context.getApplicationContext();
        int value = Build.VERSION.SDK_INT >= 31 ? q2.k_2.a.a(context) : 0;
        return new q2.e_2(settings, new q2.a_2(value));
    }
}
