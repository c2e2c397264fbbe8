package app.video;

import android.util.Log;

public final class PerformanceConsentCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final PerformanceConsentCollector INSTANCE = new PerformanceConsentCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // A null value would throw NullPointerException when it is unboxed on the next line.
        Boolean hasConsent = (Boolean) value;
        boolean enabled = hasConsent;

        // Crashlytics is switched first, so it follows the flag even when the lookup below returns
        // early.
        wc.p_2.a().setCrashlyticsCollectionEnabled(enabled);

        bf.a_2 logger = xe.b_2.d;
        xe.b_2 instance = (xe.b_2) nd.g_2.c().b(xe.b_2.class);
        // Holding the instance lock keeps the stored flag and the field c in step across
        // concurrent emits.
        synchronized (instance) {
            try {
                nd.g_2.c();
            } catch (IllegalStateException e) {
                // Firebase is not initialized.
                return ak.y_2.a;
            }
            ze.a_2 perfFlags = instance.b;
            // When g() is true, neither the stored flag nor c changes; at most a log line is
            // written.
            if (perfFlags.g()) {
                if (logger.b) {
                    Log.i("FirebasePerformance", "Firebase Performance is permanently disabled");
                }
            } else {
                if (!perfFlags.g()) {
                    ze.c_2.d();
                    perfFlags.c.g("isEnabled", Boolean.TRUE.equals(hasConsent));
                }
                instance.c = hasConsent;
                if (Boolean.TRUE.equals(hasConsent)) {
                    if (logger.b) {
                        Log.i("FirebasePerformance", "Firebase Performance is Enabled");
                    }
                } else if (Boolean.FALSE.equals(instance.c)) {
                    if (logger.b) {
                        Log.i("FirebasePerformance", "Firebase Performance is Disabled");
                    }
                }
            }
        }
        return ak.y_2.a;
    }
}
