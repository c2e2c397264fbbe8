package app.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Edge bit 1 takes a 20 dp strength in pixels; below the lower edge the force grows quadratically. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EdgeForceTest {
    @Test
    public void twentyDpStrengthQuarterForceHalfwayIntoTheEdge() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        EdgeForce force = new EdgeForce(1, 99.0f);
        assertEquals(20.0f * density, force.strength, 0.001f);
        assertEquals(0.25f * 20.0f * density, force.forceAt(0.05f), 0.001f);
    }
}
