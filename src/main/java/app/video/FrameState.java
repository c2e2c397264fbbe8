/*
 * Mutable record of one frame: its positions in the clip and the timeline, its release time, the
 * clip, the surface owner and the frame size. equals compares all seven fields in turn. hashCode
 * folds the same values through a multiply-by-31 chain, taking only textureId from the surface
 * owner.
 */
package app.video;

import app.timeline2.Clip2;
import app.timeline2.Keyframe;

import snapshot.HashUtil;

public final class FrameState {
    public long positionInClipUs;
    public long positionInTimelineUs;
    public long releaseTimeNs;
    public Clip2 clip;
    public SurfaceOwner surfaceOwner;
    public int width;
    public int height;

    /**
     * Samples the clip's position track at positionInClipUs and casts the value to Keyframe, so
     * clip must be set before this is called.
     */
    public final Keyframe getCurrentClip() {
        return (Keyframe) this.clip.getPosition().valueAt(this.positionInClipUs);
    }

    /** The same keyframe, under the name VideoView calls. */
    public final Keyframe currentKeyframe() {
        return getCurrentClip();
    }

    /** The same keyframe, under the name the scale gesture (SwitchLambda kind 3) calls. */
    public final Keyframe transform() {
        return getCurrentClip();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrameState)) {
            return false;
        }
        FrameState other = (FrameState) o;
        if (this.positionInClipUs != other.positionInClipUs) {
            return false;
        }
        if (this.positionInTimelineUs != other.positionInTimelineUs) {
            return false;
        }
        if (this.releaseTimeNs != other.releaseTimeNs) {
            return false;
        }
        if (!qk.k_2.c(this.clip, other.clip)) {
            return false;
        }
        if (!qk.k_2.c(this.surfaceOwner, other.surfaceOwner)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // Dereferences clip and surfaceOwner directly, so both must be non-null when this is
        // called.
        int i = Long.hashCode(this.positionInClipUs) * 31;
        int h = HashUtil.hashLong(this.positionInTimelineUs, i, 31);
        int h2 = HashUtil.hashLong(this.releaseTimeNs, h, 31);
        int i1 = (this.clip.hashCode() + h2) * 31;
        int d = HashUtil.hashInt(this.surfaceOwner.textureId, i1, 31);
        int d1 = HashUtil.hashInt(this.width, d, 31);
        return Integer.hashCode(this.height) + d1;
    }

    @Override
    public final String toString() {
        return androidx.compose.ui.node.b_2.j(new StringBuilder("CurrentFrame(positionInClipUs=").append(this.positionInClipUs)
                .append(", positionInTimelineUs=").append(this.positionInTimelineUs)
                .append(", releaseTimeNs=").append(this.releaseTimeNs)
                .append(", clip=").append(this.clip).append(", surfaceOwner=").append(this.surfaceOwner)
                .append(", width=").append(this.width).append(", height="), this.height, ')');
    }
}
