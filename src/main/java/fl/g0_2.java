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
            // keyframes (its changes' value), which PlayerControls.Timeline reads; null while no
            // tool is open or the tool (a sheet's model) keeps no keyframes.
            Object tool = ((editor.state.SelectionState) value).tool;
            Object changes = tool instanceof app.editor.ui2.KeyframeCallbacks ? ((app.editor.ui2.KeyframeCallbacks) tool).getChanges() : null;
            Object keyframes = changes instanceof kotlinx.coroutines.flow.StateFlow ? ((kotlinx.coroutines.flow.StateFlow) changes).getValue() : null;
            return keyframes instanceof app.editor.ui2.KeyframesState ? keyframes : null;
        }
        return value;
    }
}
