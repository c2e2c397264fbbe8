/*
 * Handles pinch gestures on a VideoView. While a presenter is grabbed, each scale factor goes to
 * the renderer's selected presenter; otherwise the view's render overrides are updated through a
 * SwitchLambda built from the detector.
 */
package app.video;

import android.view.ScaleGestureDetector;

import app.compose.handlers.SwitchLambda;
import app.render2.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final VideoView view;

    public ScaleListener(VideoView videoView) {
        this.view = videoView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        VideoView videoView = this.view;
        if (videoView.activeFrameSink != null) {
            // The factor goes to the selected presenter, not to activeFrameSink itself, which is
            // only checked for null.
            BasePresenter basePresenter = videoView.frameRenderer.defaultState.selected;
            if (basePresenter != null) {
                basePresenter.onAlphaChanged(scaleGestureDetector.getScaleFactor());
            }
            // Returning true marks each event handled, so the detector reports the factor relative
            // to the previous event.
            return true;
        }
        videoView.updateRenderOverrides(new SwitchLambda(3, videoView, scaleGestureDetector), true);
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // Returning true lets every pinch proceed to onScale.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
    }
}
