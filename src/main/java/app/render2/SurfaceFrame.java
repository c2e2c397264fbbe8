/*
 * Immutable description of one frame delivered on a Surface. It holds its Clip2, a position within
 * the clip and one within the timeline, a release time, and a width and height, and
 * FrameRenderer.submitFrame takes it. Equality, hashing and text form cover all seven fields.
 */
package app.render2;

import android.view.Surface;

import app.timeline2.Clip2;
import snapshot.r_2;
import qk.k_2;

public final class SurfaceFrame {
    public final Clip2 clip;
    public final int height;
    public final long positionInClipUs;
    public final long positionInTimelineUs;
    public final long releaseTimeNs;
    public final Surface surface;
    public final int width;

    /**
     * Only clip and surface go through k_2.g. The positions, release time and size are stored as
     * given, with no range checks.
     */
    public SurfaceFrame(Clip2 clip2, Surface surface, long j, long j2, long j3, int i, int i2) {
        k_2.g(clip2, "clip");
        k_2.g(surface, "surface");
        this.clip = clip2;
        this.surface = surface;
        this.positionInClipUs = j;
        this.positionInTimelineUs = j2;
        this.releaseTimeNs = j3;
        this.width = i;
        this.height = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceFrame)) {
            return false;
        }
        SurfaceFrame surfaceFrame = (SurfaceFrame) obj;
        if (!k_2.c(this.clip, surfaceFrame.clip) || !k_2.c(this.surface, surfaceFrame.surface) || this.positionInClipUs != surfaceFrame.positionInClipUs || this.positionInTimelineUs != surfaceFrame.positionInTimelineUs || this.releaseTimeNs != surfaceFrame.releaseTimeNs || this.width != surfaceFrame.width || this.height != surfaceFrame.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.clip.hashCode() * 31;
        int hashCode2 = (this.surface.hashCode() + hashCode) * 31;
        int hashCode3 = r_2.h(this.positionInClipUs, hashCode2, 31);
        int hashCode4 = r_2.h(this.positionInTimelineUs, hashCode3, 31);
        int hashCode5 = r_2.h(this.releaseTimeNs, hashCode4, 31);
        int hashCode6 = r_2.d(this.width, hashCode5, 31);
        // Each step multiplies the running value by 31 before the next field is added, with the
        // longs folded in through r_2.h and the width through r_2.d. Height is added last with no
        // multiplier.
        return Integer.hashCode(this.height) + hashCode6;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SurfaceFrame(clip=");
        sb.append(this.clip);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", positionInClipUs=");
        sb.append(this.positionInClipUs);
        sb.append(", positionInTimelineUs=");
        sb.append(this.positionInTimelineUs);
        sb.append(", releaseTimeNs=");
        sb.append(this.releaseTimeNs);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return androidx.compose.ui.node.b_2.j(sb, this.height, ')');
    }
}
