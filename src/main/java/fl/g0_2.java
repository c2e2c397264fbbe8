package fl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged suspend lambdas of one value that fl.p_2.v (mapLatest) maps flows with: kind 4 over
 * the timeline controller's selection (ControlLambda kind 1), kind 5 over the decoder preference
 * (SuspendTask). The first commit holds none of their bodies: kind 4 answers the selected tool's
 * keyframes, kind 5 hands the value on.
 */
public final class g0_2 implements Function2 {
    public final Object captured;
    public final int kind;

    public g0_2(Continuation completion, Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (this.kind == 4) {
            // The selection's keyframe tool (a KeyframeEditor over a KeyframesState): its
            // keyframes, which PlayerControls.Timeline reads; null while no tool is open.
            Object tool = ((editor.state.SelectionState) value).tool;
            return tool instanceof app.base.BaseViewModel ? ((app.base.BaseViewModel) tool).state.getValue() : null;
        }
        return value;
    }
}
