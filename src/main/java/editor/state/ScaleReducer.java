/*
 * Reducer that derives a new EditorState from the screen width divided by scale, passed with the
 * width to MathUtil.clamp; for a width of 1080 and a scale of 2.0, the value before clamping is
 * 540.
 */
package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.support.MathUtil;

public final class ScaleReducer implements Function1 {
    public final double scale;

    public ScaleReducer(double scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object arg) {
        EditorState state = (EditorState) arg;
        Intrinsics.checkNotNullParameter(state, "$this$reduce");
        float width = state.screenWidthPx;
        return EditorState.copy(state, null, null, false, false, MathUtil.clamp((float) (width / this.scale), width), 0.0F, 47);
    }
}
