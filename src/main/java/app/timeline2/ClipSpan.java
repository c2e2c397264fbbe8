package app.timeline2;

import java.util.List;

/**
 * Main-track clips merged into one run: clips that follow each other in the same source make one
 * span. The fields keep the names TimelineState reads: startInClipUs holds the source's duration,
 * endInClipUs where the run starts in the source and endUs where it ends there.
 */
public final class ClipSpan {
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
    public final String toString() {
        return "ClipSpan(id=" + this.id + ", positionUs=" + this.positionUs + ", durationUs=" + this.durationUs + ", source=" + this.source + ", clips=" + this.clips + ')';
    }
}
