/*
 * An immutable clip on a timeline layer that carries a volume level, described by id, start
 * position, duration, layer and volume. getTimelineLength returns durationUs, so the clip covers
 * durationUs starting at positionUs. Equality compares all five fields; volume goes through
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 */
package app.timeline2;

import snapshot.HashUtil;

public final class VolumeSection implements Clip {
    public final String id;
    public final long positionUs;
    public final long durationUs;
    public final int layer;
    public final float volume;

    public VolumeSection(String id, long positionUs, long durationUs, int layer, float volume) {
        qk.k_2.g(id, "id");
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.layer = layer;
        this.volume = volume;
    }

    @Override
    public final long getTimelineLength() {
        // The duration is used directly as the clip's length on the timeline.
        return durationUs;
    }

    @Override
    public final long getPositionUs() {
        return positionUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VolumeSection)) return false;
        VolumeSection that = (VolumeSection) other;
        return qk.k_2.c(id, that.id)
                && positionUs == that.positionUs
                && durationUs == that.durationUs
                && layer == that.layer
                && Float.compare(volume, that.volume) == 0;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Folds id, positionUs, durationUs and layer in that order with multiplier 31 and then
        // adds the volume's hash, so every field that equals compares feeds in.
        int result = id.hashCode() * 31;
        result = HashUtil.mixLong(positionUs, result, 31);
        result = HashUtil.mixLong(durationUs, result, 31);
        result = HashUtil.mixInt(layer, result, 31);
        return Float.hashCode(volume) + result;
    }

    @Override
    public final int getLayer() {
        return layer;
    }

    @Override
    public final String toString() {
        return HashUtil.closeWithFloat(new StringBuilder("VolumeSection(id=").append(id).append(", positionUs=").append(positionUs)
                .append(", durationUs=").append(durationUs).append(", layer=").append(layer).append(", volume="), volume, ')');
    }
}
