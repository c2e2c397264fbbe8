/*
 * Splits one overlay clip into two adjacent parts at a timeline position as an undoable edit. The
 * constructor computes both parts and divides the speed curve when the overlay has one.
 * applyToOverlayTracks swaps the original for the two parts on the overlay's own layer. Undo and
 * redo both seek to the split position.
 */
package app.history.update;

import com.lanvavia.app.R;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import editor.state.PlaybackComponent;

import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.Clip3;
import app.timeline2.OverlayLayer;
import app.timeline2.OverlayTrack;
import app.timeline2.Speed;
import app.timeline2.TimelineUtils;

import kotlin.Pair;
import app.core.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SplitOverlay extends EditAction {
    public final long positionUs;
    public final Clip2 overlay;
    public final Clip2 leftOverlay;
    public final Clip2 rightOverlay;
    public final long redoSeekToUs;
    public final long undoSeekToUs;

    public SplitOverlay(long positionUs, Clip2 clip) {
        super(R.string.split);
        Intrinsics.checkNotNullParameter(clip, "overlay");
        this.positionUs = positionUs;
        this.overlay = clip;
        // Only a Clip3 can supply a curve. For any other overlay, or when the curve is null, both
        // parts get a null speed.
        Clip3 curved = clip instanceof Clip3 ? (Clip3) clip : null;
        Speed curve = null;

        if (curved != null) {
            curve = curved.getCurve();
        }
        Speed leftSpeed = null;
        Speed rightSpeed = null;
        // Example: an overlay at 1_000_000 with length 2_000_000 split at 1_500_000 gives 500_000
        // / 2_000_000 = 0.25.
        float positionUsThroughClip = ((float) (positionUs - clip.getPositionUs())) / clip.getTimelineLength();
        if (curve != null) {
            // Clamping keeps the curve's split point within 0..1 when positionUs lies outside the
            // overlay.
            float progress = MathUtils.clamp(positionUsThroughClip, 0.0f, 1.0f);
            Pair split = TimelineUtils.split(curve, progress);
            leftSpeed = (Speed) split.getFirst();
            rightSpeed = (Speed) split.getSecond();
        }
        String newId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");

        long diff = positionUs - clip.getPositionUs();

        // Only the left part gets a new id. Its length argument is the split point's offset from
        // the overlay's start, 500_000 in the example above.
        this.leftOverlay = Clip2.copyWith(clip, newId, 0L, diff, null, 0, null, leftSpeed, null, null, null, 954);

        long leftLength = leftOverlay.getTimelineLength();
        // Subtracting the left part's reported length makes the two parts add up to the original.
        // If the left part reports 500_000, the right part gets 2_000_000 - 500_000 = 1_500_000.
        long timelineLength = clip.getTimelineLength() - leftLength;

        this.rightOverlay = Clip2.copyWith(clip, null, positionUs, timelineLength, null, 0, null, rightSpeed, null, null, null, 953);

        this.redoSeekToUs = positionUs;
        this.undoSeekToUs = positionUs;
    }

    @Override
    public final Long getRedoSeekToUs() {
        return this.redoSeekToUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitOverlay)) {
            return false;
        }
        // Compares positionUs and overlay only. The parts are derived from these two fields, apart
        // from the left part's random id.
        SplitOverlay splitHw = (SplitOverlay) obj;
        if (this.positionUs != splitHw.positionUs) {
            return false;
        }
        return Intrinsics.areEqual(this.overlay, splitHw.overlay);
    }

    @Override
    public final Long getUndoSeekToUs() {
        return this.undoSeekToUs;
    }

    @Override
    public final int hashCode() {
        return this.overlay.hashCode() + (Long.hashCode(this.positionUs) * 31);
    }

    @Override
    public final void applyToOverlayTracks(List list, PlaybackComponent playbackComponent) {
        Clip clip = this.overlay;
        int i = clip.getLayer();

        // Pad the track list with empty layers up to the overlay's layer.
        if (i >= list.size()) {
            int missing = i - list.size() + 1;
            for (int j = 0; j < missing; j++) {
                list.add(new OverlayLayer());
            }
        }

        OverlayTrack layer = (OverlayLayer) list.get(i);
        String id = clip.getId();
        // This is a copy of the layer's map, so the layer being replaced is not mutated. The left
        // and right parts are then added under their start positions in two further copies.
        TreeMap map = new TreeMap<>((Map) layer.clips);
        IdRemovalFilter removal = new IdRemovalFilter(id, 6);
        map.values().removeIf(value -> (Boolean) removal.invoke(value));
        OverlayTrack withoutOverlay = new OverlayLayer(map);

        TreeMap withLeft = new TreeMap<>((Map) withoutOverlay.clips);
        Clip leftOverlay = this.leftOverlay;
        long leftPos = leftOverlay.getPositionUs();
        withLeft.put(leftPos, leftOverlay);
        OverlayTrack overlayWithLeft = new OverlayLayer(withLeft);

        TreeMap withRightMap = new TreeMap<>((Map) overlayWithLeft.clips);
        Clip rightOverlay = this.rightOverlay;
        long rightPos = rightOverlay.getPositionUs();
        withRightMap.put(rightPos, rightOverlay);
        OverlayLayer withRight = new OverlayLayer(withRightMap);
        list.set(clip.getLayer(), withRight);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SplitOverlay(positionUs=");
        sb.append(this.positionUs);
        sb.append(", overlay=");
        sb.append(this.overlay);
        sb.append(')');
        return sb.toString();
    }
}
