/*
 * Collects two flows for a PlaybackController, picked by kind: kind 0 passes each EditAction to
 * handleCommand, and any other kind treats each emission as a position in microseconds and renders
 * the timeline there. Both return Unit once the call completes, or pass the suspension marker back
 * when it suspends.
 */
package editor.state;

import app.timeline2.TimelineState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class FlowCollectorHandler implements FlowCollector {

    public final int kind;
    public final PlaybackController owner;

    public FlowCollectorHandler(PlaybackController ownerVal, int i) {
        this.kind = i;
        this.owner = ownerVal;
    }

    @Override
    public final Object emit(Object innerVal, Continuation continuation) {
        switch (this.kind) {
            case 0:
                EditAction command = (EditAction) innerVal;
                Object objHandleCommand = PlaybackController.handleCommand(this.owner, command, continuation);
                return objHandleCommand != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objHandleCommand;
            default:
                long positionUs = ((Number) innerVal).longValue();
                PlaybackController controller = this.owner;
                // Rendering reads the current timeline state and the current OverrideFade from the
                // controller's two state flows at the moment of emission, with true passed as the
                // third argument.
                Object rendered = controller.renderer.render((TimelineState) ((StateFlowImpl) controller.timelineState.flow).getValue(), positionUs, true, (OverrideFade) ((StateFlowImpl) controller.positionState.flow).getValue(), continuation);
                return rendered != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : rendered;
        }
    }
}
