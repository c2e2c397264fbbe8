package app.timeline2;

import java.util.List;

/**
 * Main-track clips merged into one run: clips that follow each other in the same source make one
 * span. The fields keep the names TimelineState reads: startInClipUs holds the source's duration,
 * endInClipUs where the run starts in the source and endUs where it ends there. The audio prefetch
 * plays a span as one clip (speed holds the first clip's volume, as TimelineUtils.toData gives it).
 */
public final class ClipSpan implements Clip3 {
    public final String id;
    public final long positionUs;
    public final long durationUs;
    public final MediaSource source;
    public final long startInClipUs;
    public final long endInClipUs;
    public final long endUs;
    public final float speed;
    public final int layer;
    public final List clips;

    public ClipSpan(String id, long positionUs, long durationUs, MediaSource source, long startInClipUs, long endInClipUs, long endUs, float speed, int layer, List clips) {
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.source = source;
        this.startInClipUs = startInClipUs;
        this.endInClipUs = endInClipUs;
        this.endUs = endUs;
        this.speed = speed;
        this.layer = layer;
        this.clips = clips;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public long getPositionUs() {
        return this.positionUs;
    }

    @Override
    public int getLayer() {
        return this.layer;
    }

    @Override
    public long getStartInClipUs() {
        return this.endInClipUs;
    }

    @Override
    public long getEndInClipUs() {
        return this.endUs;
    }

    @Override
    public float getVolume() {
        return this.speed;
    }

    @Override
    public long getSourceDurationUs() {
        return this.startInClipUs;
    }

    @Override
    public MediaSource getSource() {
        return this.source;
    }

    /** The first clip's speed: a span only joins clips that continue one source. */
    @Override
    public Speed getCurve() {
        return ((Clip3) this.clips.get(0)).getCurve();
    }

    @Override
    public final String toString() {
        return "ClipSpan(id=" + this.id + ", positionUs=" + this.positionUs + ", durationUs=" + this.durationUs + ", source=" + this.source + ", clips=" + this.clips + ')';
    }
}
