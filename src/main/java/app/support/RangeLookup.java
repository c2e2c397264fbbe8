package app.support;

import java.util.NavigableMap;

/**
 * Lookups of the clip covering a time in a position-keyed clip map, under the names TimelineTrack
 * calls: videoClipAt in the video clips, clipAt in a track's clips. Both hand on to ClipLookup.
 */
public final class RangeLookup {
    private RangeLookup() {
    }

    public static final Object videoClipAt(NavigableMap clips, long timeUs) {
        return ClipLookup.findClipAt(clips, timeUs);
    }

    public static final Object clipAt(NavigableMap clips, long timeUs) {
        return ClipLookup.findClipAt(clips, timeUs);
    }
}
