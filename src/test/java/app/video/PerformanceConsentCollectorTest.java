package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The consent flag switches Performance collection on and off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerformanceConsentCollectorTest {
    @Test
    public void consentSwitchesPerformanceCollection() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        PerformanceConsentCollector.INSTANCE.emit(Boolean.TRUE, null);
        assertTrue(FirebasePerformance.getInstance().isPerformanceCollectionEnabled());
        PerformanceConsentCollector.INSTANCE.emit(Boolean.FALSE, null);
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled());
    }
}
