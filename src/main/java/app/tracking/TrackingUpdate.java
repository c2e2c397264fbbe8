package app.tracking;

import kotlin.jvm.functions.Function1;

/**
 * The tracking editor's undo (kind 0) and redo (kind 1) step (UndoRedoAction kinds 1 and 0) as a
 * TrackingState reducer. No file holds a tracking history to step through: the state is returned
 * as it is.
 */
public final class TrackingUpdate implements Function1 {
    public final LayerController host;
    public final int kind;

    public TrackingUpdate(LayerController host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return (TrackingState) obj;
    }
}
