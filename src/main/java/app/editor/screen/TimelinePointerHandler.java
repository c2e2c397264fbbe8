/*
 * Pointer input handler that gives x.j0_2.d a StickerEditHandler of kind 1, built over the editor
 * and selection state. It also gives a PointerChangeHandler of kind 0, built over the scope, the
 * three drag states and the editor, together with flag 6. A suspended result is passed straight
 * back to the caller, and any other completion yields Unit.
 */
package app.editor.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import editor.state.PlaybackComponent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

public final class TimelinePointerHandler implements PointerInputEventHandler {
    public final PlaybackComponent editor;
    public final MutableState selectionState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState dragStartState;
    public final MutableState dragOffsetState;
    public final MutableState draggingState;

    public TimelinePointerHandler(kotlinx.coroutines.CoroutineScope scope, PlaybackComponent editor, MutableState selectionState, MutableState dragStartState,
            MutableState dragOffsetState, MutableState draggingState) {
        this.editor = editor;
        this.selectionState = selectionState;
        this.scope = scope;
        this.dragStartState = dragStartState;
        this.dragOffsetState = dragOffsetState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        // Both handlers are created fresh on each invoke; anything that must last between
        // invocations lives in the MutableState fields.
        StickerEditHandler editHandler;
        editHandler = new StickerEditHandler(this.editor, this.selectionState, 1);
        Object result = x.j0_2.d(pointerScope, editHandler, new PointerChangeHandler(this.scope, this.dragStartState,
                this.dragOffsetState, this.draggingState, this.editor, 0), continuation, 6);
        // Returning the suspension marker unchanged lets the caller resume this call later instead
        // of treating it as finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ak.y_2.a;
    }
}
