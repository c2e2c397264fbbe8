/*
 * Composable content lambda that draws keyframe controls. Each invocation takes the Composer from
 * its first argument and calls InterpolatorEditorKt.keyframeControls with the captured modifier,
 * the curve, interpolator and keyframe flags, the playback component and the keyframe mode.
 */
package app.timeline;

import app.support.InterpolatorEditorKt;
import editor.state.PlaybackComponent;
import androidx.compose.runtime.Composer;

public final class DragActionHandler implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showCurves;
    public final boolean showInterpolator;
    public final boolean showKeyframes;
    public final PlaybackComponent playback;
    public final int keyframeMode;

    public DragActionHandler(androidx.compose.ui.Modifier modifier, boolean z, boolean z2, boolean z3, PlaybackComponent playbackComponent, int i, int i2) {
        this.modifier = modifier;
        this.showCurves = z;
        this.showInterpolator = z2;
        this.showKeyframes = z3;
        this.playback = playbackComponent;
        this.keyframeMode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for being a non-null Integer; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = x0.b_2.D(1);
        InterpolatorEditorKt.keyframeControls(this.modifier, this.showCurves, this.showInterpolator, this.showKeyframes, this.playback, composer, i, this.keyframeMode);
        return ak.y_2.a;
    }
}
