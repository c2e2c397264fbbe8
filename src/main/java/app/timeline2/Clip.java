package app.timeline2;

/**
 * An item on the timeline: its id, layer, position and length, and the mapping between timeline
 * time and the item's own time. Items without a source of their own (text, stickers, images) give
 * their duration; media clips give their timeline length and crop.
 */
public interface Clip {

    String getId();

    long getPositionUs();

    int getLayer();

    default long getDurationUs() {
        return getTimelineLength();
    }

    default long getTimelineLength() {
        return getDurationUs();
    }

    default long getStartUs() {
        return getPositionUs();
    }

    default long getEndUs() {
        return getPositionUs() + getTimelineLength();
    }

    // The name the selection code reads the end under.
    default long getEndPositionUs() {
        return getEndUs();
    }

    default long getStartInClipUs() {
        return 0L;
    }

    default long getEndInClipUs() {
        return getDurationUs();
    }

    /** getStartUs and getEndUs under the names TimelineTrack's snapping reads. */
    default long start() {
        return getStartUs();
    }

    default long end() {
        return getEndUs();
    }

    /** getStartInClipUs under the name the trim drag reads. */
    default long getSourceStart() {
        return getStartInClipUs();
    }

    /** getEndInClipUs under the name the trim drag reads. */
    default long getSourceEnd() {
        return getEndInClipUs();
    }

    default long toTimeline(long sourceTime) {
        return sourceTime + getPositionUs();
    }

    default long toSource(long timelineTime) {
        return timelineTime - getPositionUs();
    }

    /** toSource under the name the keyframe editor calls: a timeline time in the item's own time. */
    default long localPositionUs(long timelineTime) {
        return toSource(timelineTime);
    }

    /** toTimeline under the name the keyframe editor calls: a time of the item's own on the timeline. */
    default long valueAt(long sourceTime) {
        return toTimeline(sourceTime);
    }

    /** From the start to the end on the timeline, both ends included. */
    default kotlin.ranges.LongRange timeRange() {
        return new kotlin.ranges.LongRange(getStartUs(), getEndUs());
    }

    /** toSource under the name the overlay views call. */
    default long localTime(long timelineTime) {
        return toSource(timelineTime);
    }

    /** timeRange under the name the overlay views call: where the item shows on the timeline. */
    default kotlin.ranges.LongRange visibleTimeRange() {
        return timeRange();
    }
}
