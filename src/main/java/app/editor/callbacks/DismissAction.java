package app.editor.callbacks;

import app.tracking.TrackingState;

/**
 * A reducer of the tracking controller's state. Kind 14 (TrackingLoop, once a frame is ready to
 * track) clears the loading flag; no file names another kind.
 */
public final class DismissAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DismissAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 14) {
            throw new IllegalStateException("DismissAction kind " + this.kind + " has no body");
        }
        TrackingState state = (TrackingState) obj;
        // Mask 8191 - 8 keeps every field but isLoading.
        return TrackingState.copy(state, null, null, null, false, state.trackerType, null, null, state.editingType, null, null, null, null, state.moveMode, 8191 - 8);
    }
}
