package app.tracking;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.TreeMap;

import org.junit.Test;

import app.timeline2.Keyframe;

/** A window of single tracked points follows them, smoothed by its filter (LOCK at intensity 0). */
public class TrackingWindowTest {
    @Test
    public void singleAnchorsBecomeSmoothedPositions() {
        TreeMap anchors = new TreeMap();
        anchors.put(0L, Collections.singletonList(new Keyframe(0.2f, 0.3f)));
        anchors.put(40_000L, Collections.singletonList(new Keyframe(0.4f, 0.3f)));
        TrackingWindow window = new TrackingWindow(anchors, 1920, 1080, false, false, false, 0);
        Keyframe first = (Keyframe) window.transforms.get(0L);
        Keyframe second = (Keyframe) window.transforms.get(40_000L);
        assertEquals(0.2f, first.x, 1e-6f);
        assertEquals(1.0f, first.scale, 1e-6f);
        assertEquals(0.38f, second.x, 1e-6f);
        assertEquals(0.3f, second.y, 1e-6f);
    }
}
