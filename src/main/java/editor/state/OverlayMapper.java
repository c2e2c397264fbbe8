/*
 * Unary operator that re-times every overlay in a layer after video clips change. Each overlay's
 * timing is measured against the video clip mapped to its id. That time is carried through source
 * time onto the matching clip in clips, which has the same id. The result is clamped to that
 * clip's in-clip window and to maxTime. Overlays with no mapped clip or no match keep their own
 * times. A fresh OverlayLayer is keyed by each kept overlay's start.
 */
package editor.state;

import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;
import app.timeline2.VideoClip;
import app.tracking.Tracking;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.UnaryOperator;
import qk.k_2;

// Moves each overlay onto the new timing of its video clip and cuts it at maxTime.
public final class OverlayMapper implements UnaryOperator {
    /**
     * Looked up by overlay id, the video clip whose toSource turns the overlay's timeline times
     * into source times.
     */
    public final Map overlaysById;
    /**
     * Video clips with their new timing. The one whose id matches the mapped clip turns source
     * times back into timeline times.
     */
    public final List clips;
    /**
     * Overlays starting at or after this time are dropped, and overlay ends are capped at it.
     */
    public final long maxTime;

    public OverlayMapper(Map map, List list, long maxTime) {
        this.overlaysById = map;
        this.clips = list;
        this.maxTime = maxTime;
    }

    @Override
    public final Object apply(Object obj) {
        OverlayTrack overlayTrack = (OverlayLayer) obj;
        TreeMap treeMap = new TreeMap<>();
        Iterator it2 = ((Collection<Clip>) overlayTrack.getOverlays()).iterator();
        while (it2.hasNext()) {
            Clip2 clip2 = (Clip2) it2.next();
            VideoClip videoClip = (VideoClip) this.overlaysById.get(clip2.getId());
            // Linear scan that stops at the first clip for which k_2.c(its id, the mapped clip's
            // id) holds. It leaves next null when the list runs out.
            Iterator it = ((Iterable) this.clips).iterator();
            Clip trimmed;
            Object next;
            do {
                boolean hasNext = it.hasNext();
                trimmed = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!k_2.c(((VideoClip) next).id, videoClip != null ? videoClip.id : null));
            VideoClip videoClip2 = (VideoClip) next;
            long timelineUs;
            // With both clips known, the start goes from timeline to source through the mapped
            // clip, is raised to the new clip's startInClipUs, and goes back to timeline through
            // the new clip. So an overlay whose source point now falls before the new trim start
            // begins at the clip's new start.
            if (videoClip != null && videoClip2 != null) {
                long sourceUs = videoClip.toSource(clip2.getPositionUs());
                long startInClipUs = videoClip2.startInClipUs;
                if (sourceUs < startInClipUs) {
                    sourceUs = startInClipUs;
                }
                timelineUs = videoClip2.toTimeline(sourceUs);
            } else {
                // Without a mapped clip or a match, the overlay keeps its own position.
                timelineUs = clip2.getPositionUs();
            }
            // Negative starts are clamped to 0 before the maxTime check.
            if (timelineUs < 0) {
                timelineUs = 0;
            }
            long endUs = this.maxTime;
            // An overlay whose start is at or past maxTime produces no copy.
            if (timelineUs < endUs) {
                long endPositionUs;
                // The end is mapped the same way but capped at the new clip's endInClipUs instead
                // of raised.
                if (videoClip != null && videoClip2 != null) {
                    long sourceEndUs = videoClip.toSource(clip2.getEndPositionUs());
                    long endInClipUs = videoClip2.endInClipUs;
                    if (sourceEndUs > endInClipUs) {
                        sourceEndUs = endInClipUs;
                    }
                    endPositionUs = videoClip2.toTimeline(sourceEndUs);
                } else {
                    endPositionUs = clip2.getEndPositionUs();
                }
                // endUs becomes the smaller of the mapped end and maxTime. For example, a mapped
                // 6s..12s with maxTime 10s gives a duration of 4s.
                if (endPositionUs <= endUs) {
                    endUs = endPositionUs;
                }
                // Overlays squeezed to zero or negative length are dropped.
                if (endUs > timelineUs) {
                    long durationUs = endUs - timelineUs;
                    Tracking tracking = clip2.getTracking();
                    // Tracking windows are trimmed in the new clip's source time, and only when a
                    // match exists and there are windows to trim.
                    if (tracking != null && !tracking.windows.isEmpty() && videoClip2 != null) {
                        tracking = tracking.trimWindows(videoClip2.toSource(timelineUs), videoClip2.toSource(endUs));
                    }
                    // Keyframes are filtered by the overlay's own in-clip range, read from the
                    // overlay as it was before the move.
                    trimmed = Clip2.copyWith(clip2, null, timelineUs, durationUs, clip2.getPosition().filterKeyframesInRange(new kotlin.ranges.LongRange(clip2.getStartInClipUs(), clip2.getEndInClipUs())), 0, tracking, null, null, null, null, 977);
                }
            }
            if (trimmed != null) {
                // Overlays that land on the same start overwrite each other, so only the last one
                // iterated survives.
                treeMap.put(Long.valueOf(trimmed.getPositionUs()), trimmed);
            }
        }
        return new OverlayLayer(treeMap);
    }
}
