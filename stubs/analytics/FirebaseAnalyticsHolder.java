// Stands in for the Analytics entry point (`Firebase.analytics`) under the name Tracker uses:
// get() hands on to FirebaseAnalytics.getInstance for the default app's context.
package analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsHolder {
    private FirebaseAnalyticsHolder() {
    }

    public static FirebaseAnalytics get() {
        return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
    }
}
