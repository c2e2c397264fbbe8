package app.editor.screen;

import android.graphics.PointF;

import androidx.compose.foundation.text.selection.l1_2;

import app.slider.ComposeWidgets;
import app.timeline.FloatMapper;
import app.timeline2.CubicBezierEasing;

import editor.state.PlaybackComponent;

import java.util.Arrays;
import java.util.List;

/**
 * The row of one easing curve in EditorCallback kind 7's lazy list (item scope, index, composer,
 * changed flags): the bezier presets of the curve editor. The first commit holds no body for it;
 * written as the easing list's cards are (ScreenContentLambda kind 1): the preset's card, whose
 * tap hands the preset to the keyframe tool (l1_2 kind 25, setInterpolator).
 */
public final class TrackButtonLambda implements kotlin.jvm.functions.Function4 {
    public final PlaybackComponent editor;
    public final int kind;

    public TrackButtonLambda(PlaybackComponent editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        CubicBezierEasing easing = (CubicBezierEasing) ((List) CubicBezierEasing.LAZY_CURVE.getValue()).get((Integer) index);
        Object onClick = $composer.P();
        if ($composer.f(easing) || onClick == androidx.compose.runtime.Composer.Empty) {
            onClick = new l1_2(25, this.editor, easing);
            $composer.l0(onClick);
        }
        androidx.compose.ui.Modifier card = androidx.compose.foundation.a_2.e(xc.kb_2.a(androidx.compose.ui.Modifier.Companion, j0.e_2.a(8f)),
                false, null, (kotlin.jvm.functions.Function0) onClick, 15);
        List points = Arrays.asList(new PointF(easing.x1, easing.y1), new PointF(easing.x2, easing.y2));
        ComposeWidgets.EasingCurve(card, new FloatMapper(easing, 1), points, 0.0f, false, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0L,
                null, null, null, null, $composer, 0, 32744);
        return ak.y_2.a;
    }
}
