package smoothing;

import static org.junit.Assert.assertEquals;

import java.util.TreeMap;

import org.junit.Test;

import app.timeline2.Keyframe;

/** The forward pass moves each tracked point 0.9 of the way to its raw position at intensity 0. */
public class PathSmootherTest {
    @Test
    public void forwardPassFollowsTheRawPath() {
        TreeMap<Long, Keyframe> raw = new TreeMap<>();
        raw.put(0L, new Keyframe(0.0f, 0.0f));
        raw.put(40_000L, new Keyframe(1.0f, 0.5f));
        TreeMap<Long, Keyframe> smoothed = PathSmoother.ENDPOINT.smooth(raw, 0.0f);
        assertEquals(0.0f, smoothed.get(0L).x, 1e-6f);
        assertEquals(0.9f, smoothed.get(40_000L).x, 1e-6f);
        assertEquals(0.45f, smoothed.get(40_000L).y, 1e-6f);
    }
}
