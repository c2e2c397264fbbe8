package fl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged suspend lambdas of one value that fl.p_2.v (flatMapLatest) maps flows with: kind 4
 * over the timeline controller's selection (ControlLambda kind 1), kind 5 over the decoder
 * preference (SuspendTask). The first commit holds none of their bodies: kind 4 answers the
 * keyframes of the selection's tool, or of the controller's keyframe tool (getToolState) while no
 * tool is open, as the editor's actions pick the tool (EditingActionLambda 24, 26, 27); kind 5
 * hands the value on.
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
            // The keyframe tool (a KeyframeEditor over a KeyframesState): its keyframes as they
            // change, which PlayerControls.Timeline reads; none while the tool (a sheet's model)
            // keeps no keyframes.
            app.editor.ui2.KeyframeCallbacks tool = ((editor.state.SelectionState) value).tool;
            if (tool == null) {
                tool = ((editor.state.TimelineController) this.captured).getToolState();
            }
            kotlinx.coroutines.flow.Flow changes = tool.getChanges();
            return kotlinx.coroutines.flow.FlowKt.map(changes != null ? changes : kotlinx.coroutines.flow.FlowKt.flowOf((Object) null),
                    (keyframes, mapping) -> keyframes instanceof app.editor.ui2.KeyframesState ? keyframes : null);
        }
        return kotlinx.coroutines.flow.FlowKt.flowOf(value);
    }
}
