/*
 * Installs the editor's pointer handling in a PointerInputScope. Kind 0 runs gesture detection
 * with a StickerEditHandler callback, and any other kind passes a PointerGestureCoroutine to the
 * scope's f0.
 */
package app.editor.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.i0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import editor.state.PlaybackComponent;
import app.scroll.PointerScopeHelper;
import androidx.compose.runtime.MutableState;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final PlaybackComponent $editor;
    public final MutableState $selectedIconSize;
    public final int kind;

    public PointerGestureHandler(PlaybackComponent playbackComponent, MutableState state, int kind) {
        this.kind = kind;
        this.$editor = playbackComponent;
        this.$selectedIconSize = state;
    }

    @Override
    public final Object invoke(PointerInputScope $this$invoke, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The kind 0 StickerEditHandler clears the ads-state selection for offsets outside
                // the rect held in $selectedIconSize, so that state must hold a d_2.
                Object detectGestures$default = PointerScopeHelper.detectGestures$default($this$invoke, null, new StickerEditHandler(this.$editor, this.$selectedIconSize, 0), continuation, 7);
                // A suspended marker is returned as is so the caller suspends; a call that has
                // already finished yields Unit.
                return detectGestures$default == CoroutineSingletons.COROUTINE_SUSPENDED ? detectGestures$default : Unit.INSTANCE;

            default:
                // The other kind gives the same editor and state to a PointerGestureCoroutine with
                // a null continuation and 0.
                PointerGestureCoroutine gestureCoroutine = new PointerGestureCoroutine(this.$editor, this.$selectedIconSize, null, 0);
                Object awaitGesture = ((i0_2) $this$invoke).f0(gestureCoroutine, continuation);
                return awaitGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitGesture : Unit.INSTANCE;
        }
    }
}
