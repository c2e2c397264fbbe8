package app.timeline2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.TreeMap;

import org.junit.Test;

/** Overlay lookups by position on a layer, skipping the dragged overlay's own id. */
public class OverlayLayerTest {
    @Test
    public void findsOverlaysAroundAPosition() {
        TreeMap overlays = new TreeMap();
        VolumeSection a = new VolumeSection("a", 0L, 1_000_000L, 1, 1.0f);
        VolumeSection b = new VolumeSection("b", 2_000_000L, 1_000_000L, 1, 0.5f);
        VolumeSection c = new VolumeSection("c", 4_000_000L, 1_000_000L, 1, 0.0f);
        overlays.put(a.positionUs, a);
        overlays.put(b.positionUs, b);
        overlays.put(c.positionUs, c);
        OverlayLayer layer = new OverlayLayer(overlays);

        assertEquals(b, layer.getOverlayAt(3_500_000L));
        assertEquals(c, layer.findNextOverlay("x", 2_000_000L));
        assertEquals(c, layer.findNextOverlay("b", 1_000_000L));
        assertNull(layer.findNextOverlay("c", 2_000_000L));
        assertEquals(a, layer.findPreviousOverlay("b", 3_000_000L));
        assertEquals(3_000_000L, b.timeRange().getLast());
    }
}
