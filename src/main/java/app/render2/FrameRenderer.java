/*
 * Renders frames to a Surface. Attach, resize and release take a continuation, renderFrame and
 * submitFrame accept bitmap or surface frames, and the default onStateChanged ignores state
 * updates.
 */
package app.render2;

import android.view.Surface;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface FrameRenderer {
    Object attachSurface(Surface surface, ContinuationImpl continuation);

    default void onStateChanged(RenderState renderState) {
    }

    Object release(ContinuationImpl continuation);

    Object resize(Surface surface, int i, int i2, ContinuationImpl continuation);

    void renderFrame(BitmapFrame bitmapFrame);

    void submitFrame(SurfaceFrame surfaceFrame);
}
