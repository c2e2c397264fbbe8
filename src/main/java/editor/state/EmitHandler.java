/*
 * Collects two flows for a PlaybackComponent, picked by kind: kind 0 takes each emitted Resolution
 * and stores it as the repository's preview resolution. Any other kind, on each emission, marks
 * the component as seeking and saves the project's clips. The save is a suspend call, so when it
 * suspends its marker is passed back to the flow instead of Unit.
 */
package editor.state;

import app.project.ProjectStorage;
import app.timeline2.TimelineState;
import com.lanvavia.editor.dto.Resolution;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class EmitHandler implements FlowCollector {

    public final int kind;
    public final PlaybackComponent owner;

    public EmitHandler(PlaybackComponent ownerVal, int i) {
        this.kind = i;
        this.owner = ownerVal;
    }

    @Override
    public final Object emit(Object innerVal, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Resolution it = (Resolution) innerVal;
                this.owner.repository.setPreviewResolution(it);
                return Unit.INSTANCE;
            default:
                TimelineState state = (TimelineState) innerVal;
                PlaybackComponent component = this.owner;
                component.seeking = true;
                ProjectStorage storage = ProjectStorage.INSTANCE;
                // The clips saved are read from the current value of progressState rather than
                // from the emitted state.
                Object saved = ProjectStorage.saveProjectData(component.getProject().getId(), ((TimelineState) ((StateFlow) component.progressState.flow).getValue()).clips, continuation);
                return saved == CoroutineSingletons.COROUTINE_SUSPENDED ? saved : Unit.INSTANCE;
        }
    }
}
