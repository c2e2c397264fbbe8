package androidx.compose.material3;

import androidx.compose.foundation.text.TextDragObserver;
import o1.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas that R8 merged into one class; kind picks the body. Kind 15 is foundation's
 * drag observer hook (detectDragGesturesWithObserver's onDrag: the drag amount goes to the
 * observer). The bodies of the other kinds the callers build (20, the overlay transform callback
 * PlaybackController hands its presenters; 24, the Recomposer's apply observer) are not in the
 * first commit: they do nothing. Kind 19 (built with the caller's changed flags) restarts
 * ErrorDialogState.renderDialogs.
 */
public final class u1_2 implements Function2 {
    public final int kind;
    public final Object owner;

    public final int changed;

    public u1_2(Object ownerVal, int i) {
        this.kind = i;
        this.owner = ownerVal;
        this.changed = 0;
    }

    public u1_2(Object ownerVal, int changed, int i) {
        this.kind = i;
        this.owner = ownerVal;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        switch (this.kind) {
            case 15:
                ((TextDragObserver) this.owner).e(((c_2) arg2).a);
                return Unit.INSTANCE;
            case 19:
                ((app.files.ErrorDialogState) this.owner).renderDialogs(x0.b_2.D(this.changed | 1), (androidx.compose.runtime.Composer) arg);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
