/*
 * Shared, stateless pointer-input handler: each call hands the scope to
 * PointerScopeHelper.awaitPointerEvents with a fresh IndexedLambda(8) and returns either the
 * suspension marker or Unit.
 */
package app.editor.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.scroll.IndexedLambda;
import app.scroll.PointerScopeHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmptyPointerHandler implements PointerInputEventHandler {

    /**
     * The class has no fields, so every caller can reuse this single INSTANCE.
     */
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object coroutine = PointerScopeHelper.awaitPointerEvents(
                pointerInputScope,
                null,
                new IndexedLambda(8),
                continuation,
                7
        );
        // A suspended result has to be passed upward unchanged so the coroutine machinery can
        // resume this call later; any other result completes the call with Unit.
        if (coroutine == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutine;
        }
        return Unit.INSTANCE;
    }
}
