/*
 * A pointer-change callback that hands each change's position to OverlayKt.updateDragOffset,
 * together with the captured scope, editor and three states; both kinds behave the same way.
 */
package app.editor.screen;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.s_2;

import kotlin.Unit;
import editor.state.PlaybackComponent;
import kotlin.jvm.functions.Function2;
import o1.c_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class PointerChangeHandler implements Function2 {
    public final MutableState $animateHandlesSize;
    public final MutableState $offsetFromRight$delegate;
    public final MutableState $offsetFromRight2$delegate;
    public final PlaybackComponent $editor;
    public final CoroutineScope $scope;
    public final int kind;

    /**
     * state becomes $animateHandlesSize, and state2 and state3 become the two offset states; they
     * are passed on in that order.
     */
    public PointerChangeHandler(CoroutineScope coroutineScope, MutableState state, MutableState state2, MutableState state3, PlaybackComponent playbackComponent, int kind) {
        this.kind = kind;
        this.$scope = coroutineScope;
        this.$animateHandlesSize = state;
        this.$offsetFromRight$delegate = state2;
        this.$offsetFromRight2$delegate = state3;
        this.$editor = playbackComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast before the switch, so it must be a c_2 or null for either kind.
        c_2 dragAmount = (c_2) obj2;
        switch (this.kind) {
            case 0:
                PointerInputChange change = (PointerInputChange) obj;
                Intrinsics.checkNotNullParameter(change, "change");
                // The change is wrapped in a new c_2 built from s_2.h(change, false) and passed
                // last; a null change fails the check above before any state is touched.
                OverlayKt.updateDragOffset(this.$scope, this.$animateHandlesSize, this.$offsetFromRight$delegate, this.$offsetFromRight2$delegate, this.$editor, new c_2(s_2.h(change, false)));
                return Unit.INSTANCE;

            default:
                PointerInputChange change2 = (PointerInputChange) obj;
                Intrinsics.checkNotNullParameter(change2, "change");
                OverlayKt.updateDragOffset(this.$scope, this.$animateHandlesSize, this.$offsetFromRight$delegate, this.$offsetFromRight2$delegate, this.$editor, new c_2(s_2.h(change2, false)));
                return Unit.INSTANCE;
        }
    }
}
