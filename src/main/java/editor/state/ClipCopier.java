/*
 * Unary operator that fits a video clip's extra data to its own in-clip window. Tracking windows
 * are trimmed to startInClipUs..endInClipUs, and position keyframes are filtered to the same
 * range.
 */
package editor.state;

import app.timeline2.VideoClip;
import app.tracking.Tracking;
import java.util.function.UnaryOperator;
import qk.k_2;

public final class ClipCopier implements UnaryOperator {
    @Override
    public final Object apply(Object obj) {
        VideoClip videoClip = (VideoClip) obj;
        k_2.d(videoClip);
        Tracking tracking = videoClip.tracking;
        // A clip without tracking keeps null tracking in the copy. The keyframe range is inclusive
        // at both ends.
        return VideoClip.copy$default(videoClip, null, 0, 0L, 0L, 0L, tracking != null ? tracking.trimWindows(videoClip.startInClipUs, videoClip.endInClipUs) : null, videoClip.position.filterKeyframesInRange(new kotlin.ranges.LongRange(videoClip.getStartInClipUs(), videoClip.getEndInClipUs())), 0.0f, 0, null, null, null, null, 521215);
    }
}
