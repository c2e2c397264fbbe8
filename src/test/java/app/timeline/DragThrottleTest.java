package app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A drag near the scroll offset snaps to it, is then clamped into range, and ticks the vibrator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragThrottleTest {
    @Test
    public void snapsThenClampsAndTicks() {
        DragThrottle throttle = new DragThrottle();
        assertEquals(900_000L, throttle.clampDrag(1_020_000L, 0L, 900_000L, 1_000_000L, 50_000L));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(Shadows.shadowOf(vibrator).isVibrating());
    }
}
