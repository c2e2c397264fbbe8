/*
 * Wraps a FrameBuffer with two timestamps; the same buffer is exposed as both fbo and frameBuffer,
 * so code reading either name sees one object.
 */
package app.decoder.track;

import app.render.FrameBuffer;

public final class BitmapFbo {
    public final FrameBuffer fbo;
    /** fbo under the name VideoFrameRenderer's bitmap cache reads. */
    public final FrameBuffer frameBuffer;
    public long lastReleaseTimeNs;
    public long lastTouch;

    public BitmapFbo(FrameBuffer fbo) {
        qk.k_2.g(fbo, "fbo");
        this.fbo = fbo;
        this.frameBuffer = fbo;
        // Long.MIN_VALUE marks both timestamps as not yet set until a caller assigns them.
        long unset = Long.MIN_VALUE;
        this.lastReleaseTimeNs = unset;
        this.lastTouch = unset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapFbo)) {
            return false;
        }
        BitmapFbo bitmapFbo = (BitmapFbo) other;
        // equals and hashCode include the two mutable timestamps, so changing either one changes
        // an instance's hash; frameBuffer is left out because it is always the same object as fbo.
        return qk.k_2.c(this.fbo, bitmapFbo.fbo) && this.lastReleaseTimeNs == bitmapFbo.lastReleaseTimeNs && this.lastTouch == bitmapFbo.lastTouch;
    }

    @Override
    public int hashCode() {
        return (((this.fbo.hashCode() * 31) + Long.hashCode(this.lastReleaseTimeNs)) * 31) + Long.hashCode(this.lastTouch);
    }

    @Override
    public String toString() {
        return "BitmapFbo(fbo=" + this.fbo + ", lastReleaseTimeNs=" + this.lastReleaseTimeNs + ", lastTouch=" + this.lastTouch + ')';
    }
}
