/*
 * Immutable record that pairs a Bitmap with its Clip2, a release time and a WidthResolver;
 * FrameRenderer.renderFrame takes it. Equality, hashing and text form use all four fields, so two
 * frames match only when clip, bitmap, release time and resolver all match.
 */
package app.render2;

import android.graphics.Bitmap;

import app.timeline2.Clip2;
import snapshot.r_2;
import qk.k_2;

public final class BitmapFrame {
    public final Bitmap bitmap;
    public final Clip2 clip;
    public final long releaseTimeNs;
    public final WidthResolver widthResolver;

    public BitmapFrame(Clip2 clip2, Bitmap bitmap, long j, WidthResolver widthResolver) {
        k_2.g(clip2, "clip");
        k_2.g(bitmap, "bitmap");
        this.clip = clip2;
        this.bitmap = bitmap;
        this.releaseTimeNs = j;
        // widthResolver must be non-null for hashCode to work, because hashCode calls its hashCode
        // directly.
        this.widthResolver = widthResolver;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapFrame)) {
            return false;
        }
        BitmapFrame bitmapFrame = (BitmapFrame) obj;
        if (!k_2.c(this.clip, bitmapFrame.clip) || !k_2.c(this.bitmap, bitmapFrame.bitmap) || this.releaseTimeNs != bitmapFrame.releaseTimeNs || !k_2.c(this.widthResolver, bitmapFrame.widthResolver)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.clip.hashCode() * 31;
        int hashCode2 = (this.bitmap.hashCode() + hashCode) * 31;
        int hashCode3 = r_2.h(this.releaseTimeNs, hashCode2, 31);
        // Each earlier step multiplies the running value by 31 before the next field is added, and
        // the release time is folded in through r_2.h.
        return this.widthResolver.hashCode() + hashCode3;
    }

    public final String toString() {
        return "BitmapFrame(clip=" + this.clip + ", bitmap=" + this.bitmap + ", releaseTimeNs=" + this.releaseTimeNs + ", widthResolver=" + this.widthResolver + ")";
    }
}
