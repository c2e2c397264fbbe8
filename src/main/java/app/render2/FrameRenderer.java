package app.render2;

import android.view.Surface;

import gk.c_2;

/**
 * Attach, resize and release take a continuation argument. Frame calls take only the frame and
 * return nothing.
 */
public interface FrameRenderer {
    Object attachSurface(Surface surface, c_2 continuation);

    default void onStateChanged(RenderState renderState) {
    }

    Object release(c_2 continuation);

    Object resize(Surface surface, int i, int i2, c_2 continuation);

    void renderFrame(BitmapFrame bitmapFrame);

    void submitFrame(SurfaceFrame surfaceFrame);
}
