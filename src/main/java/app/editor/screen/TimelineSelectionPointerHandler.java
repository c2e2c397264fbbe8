/*
 * Pointer input handler that gives x.j0_2.d no first handler and a PointerChangeHandler of kind 1,
 * built over the scope, the three drag states and the editor, with flag 7. A suspended result goes
 * straight back to the caller, and any other completion yields Unit.
 */
package app.editor.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import editor.state.PlaybackComponent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

public final class TimelineSelectionPointerHandler implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState dragStartState;
    public final MutableState dragOffsetState;
    public final MutableState draggingState;
    public final PlaybackComponent editor;

    public TimelineSelectionPointerHandler(kotlinx.coroutines.CoroutineScope scope, MutableState dragStartState, MutableState dragOffsetState,
            MutableState draggingState, PlaybackComponent editor) {
        this.scope = scope;
        this.dragStartState = dragStartState;
        this.dragOffsetState = dragOffsetState;
        this.draggingState = draggingState;
        this.editor = editor;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        // Where TimelinePointerHandler passes a StickerEditHandler with flag 6, this handler
        // passes null with flag 7, and its PointerChangeHandler uses kind 1 instead of 0.
        Object result = x.j0_2.d(pointerScope, null, new PointerChangeHandler(this.scope, this.dragStartState,
                this.dragOffsetState, this.draggingState, this.editor, 1), continuation, 7);
        // Passing the suspension marker through lets the caller resume this call later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ak.y_2.a;
    }
}
