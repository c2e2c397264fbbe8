/*
 * Singleton flow collector that applies each emitted Boolean to both Crashlytics collection and
 * Firebase Performance collection, so the two follow the latest value.
 */
package app.video;

import com.google.firebase.perf.FirebasePerformance;

public final class PerformanceConsentCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final PerformanceConsentCollector INSTANCE = new PerformanceConsentCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Boolean hasConsent = (Boolean) value;
        // Unboxing here means a null emission throws before either setting changes.
        boolean enabled = hasConsent;

        wc.p_2.a().setCrashlyticsCollectionEnabled(enabled);

        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(hasConsent);
        return ak.y_2.a;
    }
}
