package app.support;

import app.timeline2.Clip;

import java.util.Map;
import java.util.NavigableMap;

/**
 * Lookups in a position-keyed clip map (ClipsTimelineState.clipsMap). DragUpdateHandler finds the
 * video clip an overlay is linked to through it.
 */
public final class ClipLookup {
    private ClipLookup() {
    }

    /**
     * The clip that starts at or before timeUs and ends after it, or null when none covers
     * timeUs.
     */
    public static final Object findClipAt(NavigableMap clips, long timeUs) {
        Map.Entry entry = clips.floorEntry(timeUs);
        if (entry == null) {
            return null;
        }
        Clip clip = (Clip) entry.getValue();
        if (clip.getEndUs() <= timeUs) {
            return null;
        }
        return clip;
    }
}
