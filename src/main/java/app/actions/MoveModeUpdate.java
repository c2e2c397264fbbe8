package app.actions;

import app.tracking.TrackingState;
import com.lanvavia.editor.tracking.TrackingComponent;
import kotlin.jvm.functions.Function1;

/**
 * Reducers of the tracking state that share one class; kind selects the body. Kind 16
 * (MoveModeActions) sets the move mode and keeps every other field. No file holds another kind.
 */
public final class MoveModeUpdate implements Function1 {
    public final int kind;
    public final Object value;

    public MoveModeUpdate(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 16:
                // Mask 4095 keeps the twelve other fields of the state.
                return TrackingState.copy((TrackingState) obj, null, null, null, false, null, null, null, null, null, null, null, null, (TrackingComponent.TrackingState.MoveMode) this.value, 4095);
            default:
                throw new IllegalStateException("MoveModeUpdate: kind " + this.kind + " has no body in the first commit");
        }
    }
}
