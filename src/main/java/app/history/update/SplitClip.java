/*
 * Splits a main-track video clip at a timeline position into two halves, each with a new id, and
 * also splits tracked overlays that span that position. The constructor derives the split ratio,
 * divides the clip's speed with TimelineUtils.split and builds both halves. applyToClipTracks
 * replaces the clip at its index with the two halves, and applyToOverlayTracks rewrites each
 * overlay layer in place. getId reports the right half's id.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import editor.state.PlaybackComponent;

import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;
import app.timeline2.Speed;
import app.timeline2.TimelineUtils;
import app.timeline2.VideoClip;

import kotlin.Pair;
import app.core.MathUtils;
import app.tracking.Tracking;
import kotlin.jvm.internal.Intrinsics;

public final class SplitClip extends EditAction {
    public final long positionUs;
    public final VideoClip clip;
    public final VideoClip leftClip;
    public final VideoClip rightClip;
    public final String rightClipId;
    public final long undoSeekToUs;

    public SplitClip(long positionUs, VideoClip clip) {
        super(R.string.split);
        Intrinsics.checkNotNullParameter(clip, "clip");
        this.positionUs = positionUs;
        this.clip = clip;

        // The fraction of the clip's timeline length that lies before the split point, clamped to
        // 0..1. Example: a clip at 2_000_000 with length 4_000_000 split at 3_000_000 gives
        // 1_000_000 / 4_000_000 = 0.25; a point before the clip's start clamps to 0.
        float ratio = (float) (positionUs - clip.positionUs) / clip.getTimelineLength();
        float middleOfVideo = MathUtils.clamp(ratio, 0.0f, 1.0f);

        // The pair's first speed goes to the left half and its second to the right half.
        Pair r = TimelineUtils.split(clip.speed, middleOfVideo);

        String string1 = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string1, "toString(...)");
        // Both halves get fresh UUIDs. The value toSource gives for positionUs is both the left
        // half's source end and the right half's source start.
        this.leftClip = VideoClip.copy(
                clip,
                string1,
                0,
                0L,
                clip.startInClipUs,
                clip.toSource(positionUs),
                null,
                null,
                0.0f,
                0,
                (Speed) r.getFirst(),
                null, null, null,
                490750);

        String string2 = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
        this.rightClip = VideoClip.copy(
                clip,
                string2,
                0,
                0L,
                clip.toSource(positionUs),
                clip.endInClipUs,
                null,
                null,
                0.0f,
                0,
                (Speed) r.getSecond(),
                null, null, null,
                490750);

        // Kept so that getId can name the right half after the split.
        this.rightClipId = this.rightClip.id;
        this.undoSeekToUs = positionUs;
    }

    @Override
    public final String getId() {
        return this.rightClipId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitClip)) {
            return false;
        }
        SplitClip splitClipHw = (SplitClip) obj;
        if (this.positionUs != splitClipHw.positionUs) {
            return false;
        }
        return Intrinsics.areEqual(this.clip, splitClipHw.clip);
    }

    @Override
    public final Long getUndoSeekToUs() {
        return this.undoSeekToUs;
    }

    @Override
    public final int hashCode() {
        return this.clip.hashCode() + (Long.hashCode(this.positionUs) * 31);
    }

    @Override
    public final void applyToClipTracks(List list) {
        VideoClip clip = this.clip;
        // Removes by position, since clip.index is an int; the two inserts then fill that slot and
        // the next one. Example: [A, B, C] with the clip at index 1 becomes [A, left, right, C].
        list.remove(clip.index);
        int i = clip.index;
        list.add(i, this.leftClip);
        list.add(i + 1, this.rightClip);
    }

    @Override
    public final void applyToOverlayTracks(List list, PlaybackComponent playbackComponent) {
        // ListIterator.set replaces the current layer without changing the list size, so the walk
        // continues over the remaining layers.
        ListIterator listIterator = list.listIterator();

        while (listIterator.hasNext()) {
            OverlayTrack next = (OverlayLayer) listIterator.next();
            long l = this.positionUs;
            Clip2 overlay = (Clip2) next.getOverlayAt(l);
            OverlayLayer overlayLayer = null;

            if (overlay != null) {
                long endPos = overlay.getEndPositionUs();
                // An overlay that ends exactly at the split point gives endPos == l, so it is not
                // split.
                boolean doesOverlap = endPos > l;

                // Only overlays with tracking windows are split.
                boolean hasWindows = true;
                Tracking tracking = overlay.getTracking();
                if (tracking == null || tracking.windows.isEmpty()) {
                    hasWindows = false;
                }

                if (doesOverlap && hasWindows) {
                    String string1 = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(string1, "toString(...)");

                    Clip leftOverlay = Clip2.copyWith(overlay, string1, 0L, l - overlay.getPositionUs(), null, 0, null, null, null, null, null, 1018);

                    // The right half's length is the original length minus whatever length the
                    // left half reports, so the two add up to the original. Example: a 3_000_000
                    // overlay whose left half reports 1_500_000 leaves 1_500_000 for the right
                    // half.
                    long length = overlay.getTimelineLength() - leftOverlay.getTimelineLength();

                    Clip rightOverlay = Clip2.copyWith(overlay, null, this.positionUs, length, null, 0, null, null, null, null, null, 1017);

                    String id = overlay.getId();

                    TreeMap map = new TreeMap<>((Map) next.clips);
                    IdRemovalFilter removal = new IdRemovalFilter(id, 5);
                    map.values().removeIf(value -> (Boolean) removal.invoke(value));
                    OverlayTrack layer = new OverlayLayer(map);

                    TreeMap withLeft = new TreeMap<>((Map) layer.clips);
                    long leftPos = leftOverlay.getPositionUs();
                    withLeft.put(leftPos, leftOverlay);
                    layer = new OverlayLayer(withLeft);

                    TreeMap withRight = new TreeMap<>((Map) layer.clips);
                    long rightPos = rightOverlay.getPositionUs();
                    withRight.put(rightPos, rightOverlay);
                    overlayLayer = new OverlayLayer(withRight);
                }
            }
            // A layer keeps its original object when it has no overlay at the position or when its
            // overlay was not split.
            if (overlayLayer != null) {
                listIterator.set(overlayLayer);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SplitClip(positionUs=");
        sb.append(this.positionUs);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(')');
        return sb.toString();
    }
}
