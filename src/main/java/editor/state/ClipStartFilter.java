/*
 * Unary operator over an audio layer that cuts the layer off at threshold and builds a fresh
 * AudioLayer keyed by each kept clip's timeline start.
 */
package editor.state;

import app.timeline2.AudioClip;
import app.timeline2.AudioLayer;
import app.timeline2.Clip;
import app.timeline2.OverlayTrack;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.function.UnaryOperator;

// Drops clips that start at or after the threshold and cuts the rest to end there.
public final class ClipStartFilter implements UnaryOperator {
    public final long threshold;

    public ClipStartFilter(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Object apply(Object obj) {
        OverlayTrack overlayTrack = (AudioLayer) obj;
        TreeMap treeMap = new TreeMap<>();
        Iterator it = ((Collection<Clip>) overlayTrack.getOverlays()).iterator();
        while (it.hasNext()) {
            AudioClip clip = (AudioClip) it.next();
            long positionUs = clip.positionUs;
            // A negative position is clamped to 0, so a clip that starts before the origin is
            // moved to 0 in the copy.
            long startUs = 0;
            if (positionUs >= 0) {
                startUs = positionUs;
            }
            long endUs = this.threshold;
            AudioClip audioClip = null;
            if (startUs < endUs) {
                // The end is capped at threshold. For example, a clip spanning 2s..8s with
                // threshold 5s becomes 2s..5s, and its source end comes from toSource(5s).
                long endPositionUs = clip.getEndPositionUs();
                if (endPositionUs > endUs) {
                    endPositionUs = endUs;
                }
                // A clip left with zero or negative length after the cap is dropped rather than
                // copied.
                if (endPositionUs > startUs) {
                    audioClip = AudioClip.copy(clip, null, startUs, 0L, clip.toSource(endPositionUs), 0.0f, 0, null, 0L, 0L, null, 8157);
                }
            }
            if (audioClip != null) {
                // Clips are keyed by start position, so two kept clips that share a start leave
                // only the later one in the map.
                treeMap.put(Long.valueOf(audioClip.positionUs), audioClip);
            }
        }
        return new AudioLayer(treeMap);
    }
}
