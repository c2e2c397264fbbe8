/*
 * Derives a timeline from lists of main clips, overlay tracks and audio tracks. The constructor
 * rewrites a copy of the main clips with ClipShifter, lays them end to end from zero into
 * clipsByStart, sums their timeline lengths into durationUs and merges clips that continue each
 * other in the same source into spans. findById and forEachInRange read clipsByStart, and findById
 * falls back to the overlay and audio lists. Every derived field is final and set once in the
 * constructor, so a different timeline needs a new instance.
 */
package app.timeline2;

import hashing.HashCodes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;

public final class TimelineState {
    /**
     * Main-track clips exactly as passed in; equals, hashCode and toString use these lists and
     * base, not the derived fields.
     */
    public final List originalClips;
    public final List overlays;
    public final List audios;
    public final TimelineState base;
    /**
     * Copy of originalClips after each element is replaced by ClipShifter; clipsByStart, spans,
     * durationUs and fullyRendered come from this list.
     */
    public final ArrayList<VideoClip> clips;
    public final ArrayList spans;

    /**
     * Maps each clip's start on the timeline, the sum of the timeline lengths before it, to the
     * clip.
     */
    public final TreeMap clipsByStart;

    public final long durationUs;

    /**
     * False when at least one main clip has audio and is not yet rendered.
     */
    public final boolean fullyRendered;

    /**
     * Bits 1, 2 and 4 of defaults replace originalClips, overlays and audios with an empty list;
     * base is always null here.
     */
    public TimelineState(List originalClips, List overlays, List audios,
                         int defaults) {
        this((defaults & 1) != 0 ? EmptyList.INSTANCE : originalClips,
             (defaults & 2) != 0 ? EmptyList.INSTANCE : overlays,
             (defaults & 4) != 0 ? EmptyList.INSTANCE : audios,
             null);
    }

    /** An empty timeline: every list takes its default. */
    public TimelineState() {
        this(null, null, null, 7);
    }

    /**
     * Searches main clips in start order first, then overlays, then audios; the first id match
     * wins, and when nothing matched earlier the audio lookup's result is returned as is.
     */
    public final Clip findById(String id) {
        Iterator iterator = clipsByStart.values().iterator();
        Object element;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!Intrinsics.areEqual(((VideoClip) element).id, id));

        VideoClip clip = (VideoClip) element;
        if (clip != null) {
            return clip;
        }
        Clip2 overlay = (Clip2) TimelineUtils.findWindowById(id, overlays);
        if (overlay != null) {
            return overlay;
        }
        return TimelineUtils.findWindowById(id, audios);
    }

    public final void forEachInRange(long startUs, long endUs,
                                     Function1 action) {
        TreeMap clipsByStart = this.clipsByStart;
        // Starting from the floor key includes a clip that began before startUs and may still be
        // playing; the ceiling covers a startUs before the first clip. Example: starts 0, 2 s and
        // 5 s with range 3 s to 5 s visit the clips at 2 s and 5 s.
        Long key = (Long) clipsByStart.floorKey(startUs);
        if (key == null) {
            key = (Long) clipsByStart.ceilingKey(startUs);
        }

        while (key != null && key <= endUs) {
            VideoClip clip = (VideoClip) clipsByStart.get(key);
            if (clip == null) {
                continue;
            }
            action.invoke(clip);
            key = (Long) clipsByStart.higherKey(key);
        }
    }

    public final long getDurationMs() {
        // Integer division truncates: 1_999_999 µs gives 1999 ms.
        return this.durationUs / 1000L;
    }

    @Override
    public final String toString() {
        return "TimelineState(originalClips=" + this.originalClips + ", overlays="
				+ this.overlays + ", audios=" + this.audios + ", base=" + this.base + ')';
    }

    @Override
    public final int hashCode() {
        // A null base adds 0.
        int hash = HashCodes.combine(HashCodes.combine(this.originalClips.hashCode() * 31, 31, this.overlays), 31,
                this.audios);
        TimelineState base = this.base;
        return hash + (base == null ? 0 : base.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimelineState) {
                if (!Intrinsics.areEqual(this.originalClips, ((TimelineState) other).originalClips)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.overlays, ((TimelineState) other).overlays)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.audios, ((TimelineState) other).audios)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.base, ((TimelineState) other).base)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public TimelineState(List originalClips,
                         List overlays,
                         List audios, TimelineState base) {
        this.originalClips = originalClips;
        this.overlays = overlays;
        this.audios = audios;
        this.base = base;

        TreeMap clipsByStart = new TreeMap<Long, VideoClip>();
        ArrayList clips = new ArrayList<VideoClip>((Collection) originalClips);
        LongRef shiftRef = new LongRef();
        IntRef indexRef = new IntRef();
        // The two refs are shared by every call ClipShifter gets during replaceAll, which visits
        // the list in order, so state can carry from one clip to the next.
        clips.replaceAll(new ClipShifter(shiftRef, indexRef));
        int clipCount = clips.size();

        long position = 0L;
        boolean fullyRendered = true;
        // Clips are laid end to end from zero: lengths 2 s and 3 s give keys 0 and 2_000_000 and a
        // duration of 5_000_000 µs. A clip with zero timeline length shares its key with the next
        // clip, whose put replaces it in the map while it stays in clips.
        for (int i = 0; i < clipCount; ++i) {
            VideoClip clip = (VideoClip) clips.get(i);
            clipsByStart.put(position, clip);
            position += clip.getTimelineLength();
            if (clip.hasAudio && !clip.rendered) {
                fullyRendered = false;
            }
        }

        // Walks every overlay track from its first to its last position; nothing is collected.
        List overlayTracks = this.overlays;
        int overlayCount = ((Collection) overlayTracks).size();
        for (int i = 0; i < overlayCount; ++i) {
            OverlayTrack newTrack = (OverlayLayer) overlayTracks.get(i);
            TreeMap overlaysByPosition = newTrack.overlaysByPosition;
            Long first;
            if (!overlaysByPosition.isEmpty()) {
                first = (Long) overlaysByPosition.firstKey();
            } else {
                first = null;
            }
            long start = first != null ? first : Long.MIN_VALUE;
            Long last;
            if (!overlaysByPosition.isEmpty()) {
                last = (Long) overlaysByPosition.lastKey();
            } else {
                last = null;
            }
            long end = last != null ? last : Long.MAX_VALUE;
            Long current = newTrack.floorPosition(start);
            if (current == null) {
                current = newTrack.ceilingPosition(start);
            }
            while (current != null && current <= end) {
                Clip clip = (Clip) overlaysByPosition.get(current);
                if (clip == null) {
                    continue;
                }
                Clip2 visualClip = (Clip2) clip;
                if (visualClip instanceof VideoClip) {
                    boolean rendered = ((VideoClip) visualClip).rendered;
                }
                current = (Long) overlaysByPosition.higherKey(current);
            }
        }

        // Walks every audio track the same way; nothing is collected.
        List audioTracks = this.audios;
        int audioCount = ((Collection) audioTracks).size();
        for (int i = 0; i < audioCount; ++i) {
            OverlayTrack track = (AudioLayer) audioTracks.get(i);
            TreeMap overlaysByPosition = track.overlaysByPosition;
            Long first;
            if (!overlaysByPosition.isEmpty()) {
                first = (Long) overlaysByPosition.firstKey();
            } else {
                first = null;
            }
            long start;
            if (first != null) {
                start = first;
            } else {
                start = Long.MIN_VALUE;
            }
            Long last;
            if (!overlaysByPosition.isEmpty()) {
                last = (Long) overlaysByPosition.lastKey();
            } else {
                last = null;
            }
            long end = last != null ? last : Long.MAX_VALUE;
            Long current = track.floorPosition(start);
            if (current == null) {
                current = track.ceilingPosition(start);
            }
            while (current != null && current <= end) {
                Clip clip = (Clip) overlaysByPosition.get(current);
                if (clip == null) {
                    continue;
                }
                AudioClip audioClip = (AudioClip) clip;
                current = (Long) overlaysByPosition.higherKey(current);
            }
        }

        // Sorted by getPositionUs so neighbouring entries in spans follow timeline order.
        Iterable sortedClips = (Iterable) CollectionsKt.sortedWith(clips, new ClipStartComparator());
        ArrayList spans = new ArrayList();
        for (Clip3 clip : (Iterable<Clip3>) sortedClips) {
            if (spans.isEmpty()) {
                spans.add(TimelineUtils.toData(clip));
                continue;
            }
            ClipSpan old = (ClipSpan) CollectionsKt.last(spans);
            long oldEnd = old.endUs;
            MediaSource source = old.source;
            // A clip extends the last span only when its start in source equals that span's endUs
            // and it uses the same source; otherwise it opens a new span via TimelineUtils.toData.
            boolean adjacent = oldEnd == clip.getStartInClipUs();
            boolean sameFile = Intrinsics.areEqual(source, clip.getSource());
            if (adjacent && sameFile) {
                int lastIndex = CollectionsKt.getLastIndex(spans);
                if (!Intrinsics.areEqual(clip.getSource(), source)) {
                    throw new IllegalArgumentException("Cannot extend span with a clip that differs in file");
                }

                // The replacement span keeps the old id, position, source, trim start and end,
                // speed and layer, takes the clip's end in source and appends the clip to the
                // span's clip list; durationS is that end minus the old span's endInClipUs.
                long endUs = clip.getEndInClipUs();
                long durationS = endUs - old.endInClipUs;
                List spanClips = CollectionsKt.plus((Collection) old.clips, clip);
                String id = old.id;
                long positionUs = old.positionUs;
                long startInClipUs = old.startInClipUs;
                long endInClipUs = old.endInClipUs;
                float speed = old.speed;
                int layer = old.layer;
                spans.set(lastIndex, new ClipSpan(id, positionUs, durationS, source, startInClipUs, endInClipUs, endUs,
                        speed, layer, spanClips));
                continue;
            }
            spans.add(TimelineUtils.toData(clip));
        }

        this.spans = spans;
        this.clips = clips;
        this.clipsByStart = clipsByStart;
        // The end of the last laid-out clip, or 0 with no clips.
        this.durationUs = position;
        this.fullyRendered = fullyRendered;
    }

}
