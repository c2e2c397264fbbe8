package editor.state;

import kotlin.jvm.functions.Function1;

/**
 * As a player command (INSTANCE): stops playback and releases the presenters. As a selection
 * reducer (kinds 0 to 2): 0 ends the trim session, 1 deselects the clip, 2 clears the selection.
 */
public final class ResetEvent extends EditAction implements Function1 {
    // Typed as the command base, so dispatch(INSTANCE) picks the player's command overload.
    public static final EditAction INSTANCE = new ResetEvent(-1);
    public final int kind;

    public ResetEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionState state = (SelectionState) obj;
        switch (this.kind) {
            case 0:
                return SelectionState.copy(state, false, null, null, null, null, null, null, null, false, 463);
            case 1:
                return SelectionState.copy(state, false, null, null, null, null, null, null, null, false, 510);
            default:
                return new SelectionState();
        }
    }
}
