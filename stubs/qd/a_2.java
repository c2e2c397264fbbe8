// Stands in for the obfuscated Analytics entry point (`Firebase.analytics`): a() hands on to
// FirebaseAnalytics.getInstance for the default app's context.
package qd;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
